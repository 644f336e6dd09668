/*
 * Error handler for the bank list request; it only logs, leaving any earlier list in place.
 */
package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FetchBanksError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error fetchBanks $t")
    }
}
