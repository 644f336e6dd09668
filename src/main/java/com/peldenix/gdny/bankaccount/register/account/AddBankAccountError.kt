/*
 * Error handler for the add-account request that only logs the throwable at debug level.
 */
package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AddBankAccountError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d("error updateBankAccount $t")
    }
}
