package com.peldenix.gdny.bankaccount.register.account

import io.reactivex.functions.Consumer
import util.log.AppLog

/**
 * Logs only. Account submits do nothing until a bank list has loaded.
 */
internal object FetchBanksError : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLog.e("error fetchBanks $t")
    }
}
