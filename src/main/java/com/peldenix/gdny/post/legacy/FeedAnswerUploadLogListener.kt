package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import m.a.b_2

/**
 * Calls the success callback for every board, without checking the id.
 */
class FeedAnswerUploadLogListener(private val activity: FeedAnswerActivity) : Consumer<Board> {
    override fun accept(board: Board) {
        b_2.d("uploadFeed = $board")
        activity.feedUploadSucess()
    }
}
