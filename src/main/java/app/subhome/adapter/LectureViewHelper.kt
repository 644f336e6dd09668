/*
 * Extension functions that fill the lecture views of the sub-home list and wire their clicks.
 * LecturePickViewHolder calls setPickHeader for the module title, then for each slot it finds
 * through viewByName it calls setTypeC2nd to fill the slot and setListener to attach handlers. The
 * staggered-grid helpers read or set full span on a view's layout params.
 */
package app.subhome.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.LecturePick
import com.peldenix.gdny.util.extensions.getShortNumberString
import com.peldenix.gdny.util.extensions.setImage

/**
 * Reports false for any view whose layout params are not staggered-grid params.
 */
fun View.isFullSpanInStaggeredGridLayout(): Boolean {
    return (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan
            ?: false
}

fun View.setFullSpanInStaggeredGridLayout(isFullSpan: Boolean) {
    (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
        it.isFullSpan = isFullSpan
    }
}

/**
 * Null title or description becomes empty text, so a reused view does not keep old text.
 */
fun View.setPickHeader(data: LecturePick) {
    findViewById<TextView>(R.id.text_title)?.text = data.title ?: ""

    findViewById<TextView>(R.id.text_description)?.text = data.description ?: ""

    // The more button is always hidden in this header.
    findViewById<TextView>(R.id.button_more)?.isVisible = false
}

fun View.setTypeC2nd(lecture: Lecture) {
    // With no cover image the default image is shown, so a recycled view does not keep the last one.
    findViewById<AppCompatImageView>(R.id.image_main)?.setImage(lecture.cover_images?.firstOrNull()?.url, R.drawable.ic_img_module_type_c_default)
    // The bookmark box is checked only when bookmarked is true; a missing action set or a null
    // flag counts as unchecked.
    findViewById<CheckBox>(R.id.button_bookmark).isChecked = (lecture.current_user_actions?.bookmarked ?: false)
    // The type label is set only for the "lecture" type; for any other type the text view keeps
    // what it already showed.
    lecture.lecture_type.toLectureTypeString()?.let {
        findViewById<TextView>(R.id.text_sub_home1).setText(it)
    }
    findViewById<TextView>(R.id.text_sub_home2).text = lecture.teachers?.firstOrNull()?.nickname
            ?: ""

    findViewById<TextView>(R.id.text_title).text = lecture.name ?: ""

    // The view count is shortened by getShortNumberString and then placed into the hits format
    // string.
    findViewById<TextView>(R.id.text_hits).text = context.getString(R.string.module_type_c_second_hits, lecture.view_count.getShortNumberString())
}

/**
 * Returns a string resource id, not text, and gives null for any other value, including null.
 */
fun String?.toLectureTypeString() = if (this == "lecture") R.string.subhome_lecture_name else null

// Finds a child view by the name of its resource id
fun View.viewByName(name: String): View? =
        context?.let {
            // The id is resolved at run time through Resources.getIdentifier in the app's own
            // package.
            findViewById<View>(it.resources.getIdentifier(name, "id", it.packageName))
        }

/**
 * Handlers are attached only when a listener is given. The position and lecture are captured at
 * bind time, so a click reports the values from the last bind.
 */
fun View.setListener(listener: OnLectureClickListener?, checkBox: CheckBox, position: Int, data: Lecture) {
    listener?.let { l ->
        setOnClickListener { l.onItemClick(position, data) }
        checkBox.setOnClickListener { l.onBookmarkClick(position, data) }
    }
}

/**
 * The same helpers under the file's own name, for callers that pass the view as the first
 * argument.
 */
object LectureViewHelper {
    fun setFullSpanInStaggeredGridLayout(view: View, isFullSpan: Boolean) = view.setFullSpanInStaggeredGridLayout(isFullSpan)
    fun setPickHeader(view: View, data: LecturePick) = view.setPickHeader(data)
    fun setTypeC2nd(view: View, lecture: Lecture) = view.setTypeC2nd(lecture)
    fun toLectureTypeString(lectureType: String?) = lectureType.toLectureTypeString()
    fun setListener(view: View, listener: OnLectureClickListener?, checkBox: CheckBox, position: Int, data: Lecture) = view.setListener(listener, checkBox, position, data)
}
