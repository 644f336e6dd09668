/*
 * Fills one lecture cell with its cover image, bookmark checkbox, title, first teacher's nickname
 * and view count. It also sets separate listeners, created on each bind, for the bookmark tap and
 * for a tap on the whole cell. Every field accepts a null lecture, and in that case the bookmark
 * shows unchecked.
 */
package app.curate.learn

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.meet.content.ContentClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import androidx.recyclerview.widget.RecyclerView

class LectureViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_learn_file, false)) {
    fun bind(lecture: Lecture? = null, position: Int, type: Int, listener: ContentClickListener?) {

        lecture?.let {
            // Only the first cover image is loaded, center-cropped and with its corners rounded by
            // getDp(2). A null or empty cover list sends no image request at all.
            lecture.cover_images?.takeIfNotEmpty()?.let {
                GlideApp.with(itemView.context)
                    .load(it[0].url)
                    .placeholder(R.drawable.ic_img_module_type_a_default)
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(getDp(2))
                        )
                    )
                    .into(itemView.findViewById<ImageView>(R.id.image_main))
            }
        }

        // The checked state and the value given to the bookmark listener come from the same
        // expression, so a missing user-actions object counts as not bookmarked in both places.
        itemView.findViewById<CheckBox>(R.id.button_bookmark).isChecked = lecture?.current_user_actions?.bookmarked ?: false
        itemView.findViewById<CheckBox>(R.id.button_bookmark).setOnClickListener(BookmarkClickListener2(lecture?.current_user_actions?.bookmarked ?: false, holder = this@LectureViewHolder, lecture = lecture, listener = listener, position = position, type = type))

        itemView.findViewById<TextView>(R.id.text_board_type).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.text_title).text = lecture?.name
        // With no teachers, firstOrNull yields null, and that null is what gets formatted into the
        // string.
        itemView.findViewById<TextView>(R.id.text_name).text = String.format(itemView.context.getString(R.string.learn_lecture_who), lecture?.teachers?.firstOrNull()?.nickname)
        // The view count is read with safe calls, so a missing lecture or count passes null into
        // the format instead of failing.
        itemView.findViewById<TextView>(R.id.text_hits).text = itemView.context.getString(R.string.module_type_c_second_hits, lecture?.view_count?.toLikeCount())

        itemView.setOnClickListener(LectureClickListener(this@LectureViewHolder, lecture = lecture, listener = listener, position = position, type = type))

    }



}
