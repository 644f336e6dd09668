/*
 * Upload success consumer that logs the Board and re-enables the answer upload button.
 */
package com.peldenix.gdny.post.legacy

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

class FeedAnswerUploadSuccessListener(private val activity: FeedAnswerActivity) : Consumer<Board> {
    override fun accept(board: Board) {
        Timber.d("uploadFeed = $board")
        activity.findViewById<TextView>(R.id.button_feed_answer_upload).isEnabled = true
        // The success callback runs only when the board has a non-null id. Otherwise the button is
        // re-enabled and nothing else happens.
        board.id?.let {
            activity.feedUploadSucess()
        }
    }
}
