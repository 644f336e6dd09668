/*
 * Error consumer for media upload streams; it only logs the throwable's text at error level.
 */
package com.peldenix.gdny.tutor.write.view

import io.reactivex.functions.Consumer
import timber.log.Timber

object MediaUploadErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error uploadFile ${t.toString()}")
    }
}
