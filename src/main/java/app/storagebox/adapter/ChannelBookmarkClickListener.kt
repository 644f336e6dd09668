/*
 * Toggles the bookmark check mark on a channel row, then passes the new checked state, the channel
 * id and the STUDY_GROUP filter to the holder's bookmarkListener.
 */
package app.storagebox.adapter

import android.view.View
import android.widget.CheckedTextView
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants
import kotlinx.android.synthetic.main.item_storage_box_list.view.*

class ChannelBookmarkClickListener constructor(
    private val channel: Channel,
    private val itemView: View,
    private val viewHolder: ChannelViewHolder,
    private val contents: Contents,
    private val filterStatus: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val view: CheckedTextView = itemView.iv_bookmark
        // The mark flips before the callback runs, so the callback gets the state after the tap.
        // With no listener set, only the view changes.
        view.isChecked = !view.isChecked
        viewHolder.bookmarkListener?.invoke(
            itemView.iv_bookmark.isChecked,
            channel.id,
            Constants.StorageBoxFilter.STUDY_GROUP)
    }
}
