/*
 * Logs any Rx error passed to it through Timber at error level.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ProfileEditErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable?) { Timber.e(t) }
}
