/*
 * Callback interface receiving the data of a clicked history item.
 */
package com.peldenix.gdny.payment.history

interface PaymentHistoryItemListener {
    fun onClick(item: PaymentHistoryDataModel)
}
