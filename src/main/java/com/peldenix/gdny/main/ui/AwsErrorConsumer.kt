/*
 * Rx error consumer that logs the throwable, labelled for the S3 service setup, through Timber.
 */
package com.peldenix.gdny.main.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object AwsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error makeAwsS3ApiService = " + t)
    }
}
