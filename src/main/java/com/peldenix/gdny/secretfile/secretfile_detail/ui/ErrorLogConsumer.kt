/*
 * Stateless shared error handler that logs failures from the image loading stream.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer: Consumer<Throwable> {
    override fun accept(err: Throwable) {
        Timber.e(err)
    }
}
