package com.peldenix.gdny.mypage.qna

import f.a.d.Consumer

internal object ThrowableLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Logs the throwable at error level through Timber.
        m.a.Timber.e(throwable)
    }
}
