/*
 * Logs each received Throwable through Timber.e; TelteVoViewModel uses it as an Rx error callback.
 */
package com.peldenix.gdny.mypage.qna

import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(exception: Throwable) {
        timber.log.Timber.e(exception)
    }
}
