package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import util.log.AppLog

/**
 * Logs only; nothing is retried.
 */
internal object PostUserTermsError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLog.e("error postUserTerms $t")
    }
}
