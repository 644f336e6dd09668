/*
 * Rx error consumer that logs guide-setting failures with Timber under "error setGuide".
 */
package com.peldenix.gdny.ui.feed.detail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object GuideErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        Timber.e("error setGuide $error")
    }
}
