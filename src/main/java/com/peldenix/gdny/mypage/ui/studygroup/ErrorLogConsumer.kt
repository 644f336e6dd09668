/*
 * Shared error handler for channel loading that only logs the failure through Timber.
 */
package com.peldenix.gdny.mypage.ui.studygroup

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error getMadeChannelsByUserId $error")
    }
}
