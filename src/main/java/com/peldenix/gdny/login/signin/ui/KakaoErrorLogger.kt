/*
 * Logs a fixed Kakao social error message; the throwable itself is ignored.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object KakaoErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        Timber.e("kakao social error")
    }
}
