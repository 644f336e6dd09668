package com.peldenix.gdny.welcome.splash.ui

import f.a.d.Consumer
import m.a.b

/**
 * Announcement 를 받다가 오류가 나면 처리해줌.
 */
internal object AnnouncementErrorHandler : Consumer<Throwable> {

    /**
     * The error is only logged. proceedAfterAnnouncements is never called, so the splash does not
     * advance from here.
     */
    override fun accept(e: Throwable) {
        b.e(e)
    }
}
