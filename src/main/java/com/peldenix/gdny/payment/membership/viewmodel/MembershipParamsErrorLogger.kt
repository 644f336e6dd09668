/*
 * Logs a failed recurring payment parameter request without posting, leaving the params LiveData
 * unchanged.
 */
package com.peldenix.gdny.payment.membership.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object MembershipParamsErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e("error fetchMembershipInfo = $e")
    }
}
