package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import util.log.AppLog

/**
 * Logs only, so the shown account keeps its earlier values.
 */
internal object UpdateBankAccountError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLog.e("error updateBankAccount $t")
    }
}
