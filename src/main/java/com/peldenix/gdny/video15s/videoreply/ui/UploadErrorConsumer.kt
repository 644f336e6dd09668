/*
 * Error handler for the upload stream. It logs the throwable and calls the shared completion with
 * null to mark failure.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import com.peldenix.gdny.repository.common.model.Board
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UploadErrorConsumer(
    private val completion: (Board?) -> Unit
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("uploadFeed Error : $t")
        completion(null)
    }
}
