package com.peldenix.gdny.cash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R.id as ViewIds
import com.peldenix.talvaren.R
import com.peldenix.gdny.cash.data.CashHistory

/**
 * Paged list of CashHistory rows; every instance shares one diff callback.
 */
class CashHistoryAdapter: PagedListAdapter<CashHistory, CashHistoryAdapter.CashHistoryViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = CashHistoryDiffCallback()
    }

    override fun onBindViewHolder(holder: CashHistoryViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, so such rows are left
        // unbound.
        getItem(position)?.also { data -> holder.bind(data) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashHistoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the holder view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cash_history, parent, false)
        return CashHistoryViewHolder(view)
    }

    inner class CashHistoryViewHolder(private val view: View): RecyclerView.ViewHolder(view) {
        fun getView(): View = this.view

        fun bind(data: CashHistory) {
            // 뷰를 찾기만 하고 데이터는 바인딩하지 않는다.
            val textIssueDate = view.findViewById<TextView>(ViewIds.text_issue_date)

            val textWithdrawalType = view.findViewById<TextView>(ViewIds.text_withdrawal_type)

            val textWithdrawalDetail = view.findViewById<TextView>(ViewIds.text_withdrawal_detail)

            val textWithdrawalAmount = view.findViewById<TextView>(ViewIds.text_withdrawal_amount)

            val textBalanceAmount = view.findViewById<TextView>(ViewIds.text_balance_amount)
        }
    }
}
