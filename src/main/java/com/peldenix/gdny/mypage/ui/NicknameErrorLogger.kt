/*
 * Logs any Rx error it receives through Timber at error level.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object NicknameErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) { Timber.e(t) }
}
