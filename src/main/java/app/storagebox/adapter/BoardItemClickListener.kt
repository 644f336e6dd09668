/*
 * Opens a detail screen when a storage-box board row is tapped, picking the destination from the
 * board's type.
 */
package app.storagebox.adapter

import android.view.View

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.secretfile.secretfile_detail.ui.newIntentForSecretFilesDetailActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

internal class BoardItemClickListener(private val board: Board, private val view: View, private val holder: BoardViewHolder, private val contents: Contents, private val filterStatus:String): View.OnClickListener {

    override fun onClick(v: View) {
        // startActivity runs on the holder's row context, while each intent is built from the
        // context of the passed view.
        holder.itemView.context.apply {
            // A secret_archive board opens the secret-file detail screen with the board id and
            // owner id, passing null as its first argument. Every other type opens the feed
            // show-all screen for the board id.
            startActivity(when(board.board_type){
                "secret_archive" -> view.context.newIntentForSecretFilesDetailActivity(null, boardId = board.id!!, userId = board.user_id!!)
                else -> view.context.newIntentHomeFeedShowAllActivity(board_id = board.id)
            }
            )
        }
    }

}
