/*
 * Error handler for the update request; it logs and leaves the displayed account unchanged.
 */
package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UpdateBankAccountError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error updateBankAccount $t")
    }
}
