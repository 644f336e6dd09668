/*
 * Tells the paging adapter that two rows are the same entry when their transaction IDs match, and
 * unchanged only when every field is equal.
 */
package com.peldenix.gdny.cash.adapter

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.cash.data.CashHistory

class CashHistoryDiffCallback internal constructor(): DiffUtil.ItemCallback<CashHistory>() {
    override fun areContentsTheSame(oldItem: CashHistory, newItem: CashHistory): Boolean
        = oldItem == newItem

    override fun areItemsTheSame(oldItem: CashHistory, newItem: CashHistory): Boolean
        = oldItem.transactionId == newItem.transactionId
}
