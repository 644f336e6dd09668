/*
 * Rx error handler with the same body as UploadErrorConsumer.
 */
package com.peldenix.gdny.post.rawtext

internal object UploadFailureConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.e("uploadFeed Error : $t")
    }
}
