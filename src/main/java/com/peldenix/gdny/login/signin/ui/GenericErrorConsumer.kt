package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error consumer that logs only a fixed message, so the throwable's details are not recorded.
 */
object GenericErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("error")
    }
}
