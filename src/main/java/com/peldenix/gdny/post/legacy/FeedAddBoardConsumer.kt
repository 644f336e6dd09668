/*
 * Logs each uploaded Board and passes its id to FeedAddActivity.feedUploadSucess; a Board whose id
 * is null is only logged and triggers no callback.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Handle uploaded new board
 */
class FeedAddBoardConsumer(private val activity: FeedAddActivity) : Consumer<Board> {

    override fun accept(result: Board) {
        Timber.d("uploadFeed = $result")

        result.id?.let {
            activity.feedUploadSucess(it)
        }
    }

}
