/*
 * Success handler for the upload stream. It logs the posted Board and passes it to the same
 * completion callback.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UploadSuccessConsumer(
    private val completion: (Board?) -> Unit
) : Consumer<Board> {
    override fun accept(feed: Board) {
        Timber.d("uploadFeed = $feed")
        completion(feed)
    }
}
