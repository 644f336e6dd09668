/*
 * Logs each error it receives to Timber at error level, without rethrowing.
 */
package com.peldenix.gdny.mypage.ui.meet

import io.reactivex.functions.Consumer
import timber.log.Timber

object MeetAcceptErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
