/*
 * Toggles the bookmark check mark on a media row and reports the new state to the holder's
 * bookmarkListener. The report carries the medium id and the POST filter.
 */
package app.storagebox.adapter

import android.view.View
import android.widget.CheckedTextView
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants
import kotlinx.android.synthetic.main.item_storage_box_list.view.*

class MediaBookmarkClickListener constructor(
    private val medium: Medium,
    private val itemView: View,
    private val viewHolder: MediaViewHolder,
    private val contents: Contents,
    private val filterStatus: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view: CheckedTextView = itemView.iv_bookmark
        // The flip happens before the callback, so the reported flag is the state after the tap.
        // With no listener set, only the view changes.
        view.isChecked = !view.isChecked
        viewHolder.bookmarkListener?.invoke(
            itemView.iv_bookmark.isChecked,
            medium.id,
            Constants.StorageBoxFilter.POST)
    }
}
