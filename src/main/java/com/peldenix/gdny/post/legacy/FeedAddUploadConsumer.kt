/*
 * Logs the Board an upload returns and forwards its id to feedUploadSucess; a null id is logged
 * only, the same behaviour as FeedAddBoardConsumer.
 */
package com.peldenix.gdny.post.legacy

import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Handle uploaded new board
 */
class FeedAddUploadConsumer(private val activity: FeedAddActivity) : Consumer<Board> {

    override fun accept(result: Board) {
        Timber.d("uploadFeed = $result")

        result.id?.let {
            activity.feedUploadSucess(it)
        }
    }

}
