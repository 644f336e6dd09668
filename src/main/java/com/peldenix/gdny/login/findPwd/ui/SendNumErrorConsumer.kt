package com.peldenix.gdny.login.findPwd.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Only logs; the user gets no feedback.
 */
internal object SendNumErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e("error")
    }
}
