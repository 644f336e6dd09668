/*
 * Error handler for the name check; it logs the throwable at error level and changes no state.
 */
package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AuthorizeNameError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error authorizeNameAndUniqueId $t")
    }
}
