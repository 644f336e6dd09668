/*
 * Upload success consumer that logs the returned Board and tells FeedAnswerActivity the upload
 * succeeded, whether or not the board has an id.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

class FeedAnswerUploadLogListener(private val activity: FeedAnswerActivity) : Consumer<Board> {
    override fun accept(board: Board) {
        Timber.d("uploadFeed = $board")
        activity.feedUploadSucess()
    }
}
