/*
 * Logs a failed billing info request; nothing is posted, so the billing LiveData keeps its value.
 */
package com.peldenix.gdny.payment.membership.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object BillingInfoErrorLogger : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        Timber.e("error fetchBillingInfo = $e")
    }
}
