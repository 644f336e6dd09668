/*
 * Forwards each clicked history item to the activity's showItemDetail.
 */
package com.peldenix.gdny.payment.history

class PaymentHistoryItemClickAdapter(private val activity: PaymentHistoryActivity) : PaymentHistoryItemListener {
    override fun onClick(item: PaymentHistoryDataModel) {
        activity.showItemDetail(item)
    }

}
