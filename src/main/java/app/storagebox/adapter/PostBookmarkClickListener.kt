package app.storagebox.adapter

import android.view.View

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants

import kotlinx.android.synthetic.main.item_storage_box_list.view.*

internal class PostBookmarkClickListener(private val board: Board, private val view: View, private val holder: BoardViewHolder, private val contents: Contents, private val filterStatus:String): View.OnClickListener {

    // Toggles the bookmark and reports it for the board: POST is the media's bookmark call, the
    // board's is QNA's.
    override fun onClick(v: View) {
        view.iv_bookmark.isChecked = !view.iv_bookmark.isChecked
        // Without a board id the checkbox still flips visually but nothing is reported.
        board.id?.let {
            holder.bookmarkCallback?.invoke(view.iv_bookmark.isChecked, it, Constants.StorageBoxFilter.QNA)
        }
    }

}
