/*
 * Logs errors from the bank account register stream at error level through Timber.
 */
package com.peldenix.gdny.settings.new_settings.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object BankAccountRegisterErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = Timber.e(t)
}
