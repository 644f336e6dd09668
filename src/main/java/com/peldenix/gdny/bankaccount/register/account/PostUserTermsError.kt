/*
 * Error handler for posting user terms; it logs at error level and does nothing else.
 */
package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object PostUserTermsError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error postUserTerms $t")
    }
}
