/*
 * Toggles the bookmark check mark on a lecture row and reports the new state to the holder's
 * bookmarkListener. The report carries the lecture id and the ONLINE_LECTURE filter.
 */
package app.storagebox.adapter

import android.view.View
import android.widget.CheckedTextView
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants
import kotlinx.android.synthetic.main.item_storage_box_list.view.*

class LectureBookmarkClickListener constructor(
    private val lecture: Lecture,
    private val itemView: View,
    private val viewHolder: LectureViewHolder,
    private val contents: Contents,
    private val filterStatus: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view: CheckedTextView = itemView.iv_bookmark
        view.isChecked = !view.isChecked
        // Lecture.id is nullable. With a null id, or no listener, the check mark still flips but
        // no callback is made, so the view and the reported state can differ.
        viewHolder.bookmarkListener?.let { listener ->
            lecture.id?.let { id ->
                listener.invoke(
                    itemView.iv_bookmark.isChecked,
                    id,
                    Constants.StorageBoxFilter.ONLINE_LECTURE)
            }
        }
    }
}
