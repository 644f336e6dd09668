/*
 * Upload success consumer for MissionFeedAddActivity that re-enables the pass button and logs the
 * returned Board.
 */
package com.peldenix.gdny.post.legacy

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

class MissionFeedUploadSuccessListener(private val activity: MissionFeedAddActivity) : Consumer<Board> {
    override fun accept(board: Board) {
        activity.findViewById<TextView>(R.id.button_pass_feed_add).isEnabled = true
        Timber.d("uploadFeed = $board")

        // The success dialog opens only when the board has a non-null id, and that id is passed to
        // it.
        board.id?.let { activity.showSuccessDialog(it) }
    }
}
