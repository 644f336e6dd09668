/*
 * Sends every RxJava error it receives to Timber as an error-level log.
 */
package com.peldenix.gdny.mypage.qna

import io.reactivex.functions.Consumer

internal object ThrowableLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable)
    }
}
