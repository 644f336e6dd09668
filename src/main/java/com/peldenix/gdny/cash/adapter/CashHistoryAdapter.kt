/*
 * Shows paged cash-history rows in a RecyclerView. The paging library supplies the items, the diff
 * callback decides which rows changed, and each view holder fills its row's date, type, detail,
 * amount and balance. Items that are not loaded yet come back null from getItem, and those rows
 * are left unbound.
 */
package com.peldenix.gdny.cash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.cash.data.CashHistory
import com.peldenix.gdny.util.extensions.toDateFormat
import com.peldenix.gdny.util.extensions.toStringWithComma

class CashHistoryAdapter: PagedListAdapter<CashHistory, CashHistoryAdapter.CashHistoryViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = CashHistoryDiffCallback()
        /** The transaction types in the order of the type spinner's entries after "all" (CashHistoryViewModel). */
        private val TYPES = listOf("EVENT", "RCPT-PRIZE", "RCPT-RTN", "RCPT-SCHOL", "ENTRY-FEE", "WITHDRAWAL")
    }

    override fun onBindViewHolder(holder: CashHistoryViewHolder, position: Int) {
        getItem(position)?.also { data -> holder.bind(data) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashHistoryViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself, and parent only
        // supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cash_history, parent, false)
        return CashHistoryViewHolder(view)
    }

    inner class CashHistoryViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
        fun getView(): View = this.view

        fun bind(data: CashHistory) {
            val textIssueDate = view.findViewById<TextView>(R.id.text_issue_date)
            textIssueDate.text = data.issuedAt.toDateFormat("yyyy.MM.dd")

            // Example: type "RCPT-RTN" is TYPES index 2, so the label is cash_types entry 3. A
            // null or unknown type gives index -1 and shows the raw type, or an empty string.
            val textWithdrawalType = view.findViewById<TextView>(R.id.text_withdrawal_type)
            // The type's name as the type spinner shows it (its first entry is "all").
            textWithdrawalType.text = TYPES.indexOf(data.type).let { if (it < 0) data.type ?: "" else view.resources.getStringArray(R.array.cash_types)[it + 1] }

            val textWithdrawalDetail = view.findViewById<TextView>(R.id.text_withdrawal_detail)
            // A null detail is set as empty text, so a reused holder never keeps the previous
            // row's detail.
            textWithdrawalDetail.text = data.detail ?: ""

            val textWithdrawalAmount = view.findViewById<TextView>(R.id.text_withdrawal_amount)
            textWithdrawalAmount.text = data.amount.toStringWithComma()

            val textBalanceAmount = view.findViewById<TextView>(R.id.text_balance_amount)
            textBalanceAmount.text = data.balance.toStringWithComma()
        }
    }
}
