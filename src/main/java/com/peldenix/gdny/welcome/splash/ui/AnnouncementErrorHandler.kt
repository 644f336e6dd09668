package com.peldenix.gdny.welcome.splash.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Announcement 를 받다가 오류가 나면 처리해줌.
 */
internal object AnnouncementErrorHandler : Consumer<Throwable> {

    /**
     * The error is only logged. proceedAfterAnnouncements is never called, so the splash does not
     * advance from here.
     */
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
