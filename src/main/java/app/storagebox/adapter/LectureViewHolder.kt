/*
 * Binds a storage box entry that holds a lecture to the shared list row. It sets the online-lesson
 * icon, the lecture title and the lecture name. A tap on the row goes to LectureOpenClickListener,
 * and a tap on the bookmark toggle goes to LectureBookmarkClickListener, which reaches back to
 * bookmarkListener through this holder. The toggle is visible only under the "bookmarked" filter.
 */
package app.storagebox.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.item_storage_box_list.view.*

class LectureViewHolder constructor(
    parent: ViewGroup,
    val bookmarkListener: ((isBookmark: Boolean, id: Long, type: Constants.StorageBoxFilter) -> Unit)? = null
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_storage_box_list)) {

    fun bind(data: Contents, filterStatus: String) = with(data) {
        with(itemView) {
            // When the entry's lecture is null, the row keeps whatever an earlier bind left in it.
            lecture?.run {
                iv_icon.setImageResource(R.drawable.ic_img_library_module_online_lesson)
                tv_type.text = context.getString(R.string.lecture_title)
                // Inside run, name resolves to the lecture's own name.
                tv_content.text = name
                setOnClickListener(
                    LectureOpenClickListener(
                        lecture,
                        itemView,
                        this@LectureViewHolder,
                        data,
                        filterStatus
                    )
                )
                // A missing current_user_actions or bookmarked value shows as unchecked.
                iv_bookmark.isChecked = lecture.current_user_actions?.bookmarked ?: false
                if (filterStatus == "bookmarked") iv_bookmark.visibility = VISIBLE
                else iv_bookmark.visibility = GONE
                iv_bookmark.setOnClickListener(
                    LectureBookmarkClickListener(
                        lecture,
                        itemView,
                        this@LectureViewHolder,
                        data,
                        filterStatus
                    )
                )
            }
        }
    }
}
