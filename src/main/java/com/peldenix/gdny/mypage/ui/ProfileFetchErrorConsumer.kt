/*
 * Handles a failed profile fetch by logging the throwable through Timber and printing its stack
 * trace.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ProfileFetchErrorConsumer: Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error fetchProfileForUser $e")
        e.printStackTrace()
    }
}
