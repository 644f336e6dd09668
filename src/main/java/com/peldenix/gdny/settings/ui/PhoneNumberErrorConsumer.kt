/*
 * Logs a failed phone-number request through Timber, with a prefix naming requestPhoneNumber.
 */
package com.peldenix.gdny.settings.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object PhoneNumberErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("error requestPhoneNumber "+throwable)
    }
}
