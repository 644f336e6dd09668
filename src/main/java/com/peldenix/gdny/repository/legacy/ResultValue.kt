/*
 * Derives a subscribed flag from a billing sale-info response, and every failed check falls
 * through to false.
 */
package com.peldenix.gdny.repository.legacy

import app.config.PaymentUrls
import com.peldenix.gdny.repository.billing.model.BillsSaleInfoResponse

// Subscribed when the first sale info is usable and its recurring payment was not cancelled.
fun isSubscribed(response : BillsSaleInfoResponse?) : Boolean {
    if(response != null && "200".equals(response!!.status)) {
        // A null totalCount counts as zero, so a result with no entries is never treated as
        // subscribed.
        if (response!!.result?.totalCount ?: 0L > 0L) {

            val userRecurringPaymentCancellationStatus: String? = response?.result?.list
                ?.firstOrNull()
                ?.recurring_payment_cancellation_status?.toUpperCase()

            // Only the first list entry decides the outcome, and a null usable flag counts as
            // false.
            if (userRecurringPaymentCancellationStatus != PaymentUrls.PAYMENT_CANCELLATION_STATUS_SUCCESS &&
                response!!.result?.list?.firstOrNull()?.is_saleinfo_usable ?: false
            ) {
                return true
            }
        }
    }
    return false
}
