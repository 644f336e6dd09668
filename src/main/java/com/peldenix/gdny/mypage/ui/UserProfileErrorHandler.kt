package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Rx error consumer for profile loading that logs each throwable through Timber.
 */
internal object UserProfileErrorHandler : Consumer<Throwable> {

    override fun accept(error: Throwable?) {
        Timber.e(error)
    }
}
