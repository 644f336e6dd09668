package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import util.log.AppLog

/**
 * Logs only, so authorized keeps its earlier value.
 */
internal object AuthorizeNameError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLog.e("error authorizeNameAndUniqueId $t")
    }
}
