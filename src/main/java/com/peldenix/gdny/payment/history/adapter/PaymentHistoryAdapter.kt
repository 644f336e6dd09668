/*
 * Feeds a RecyclerView from a replaceable list of payment history entries. It inflates one
 * item_payment_history row per entry and passes row taps to the optional listener along with that
 * row's entry. A null listener makes taps do nothing.
 */
package com.peldenix.gdny.payment.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.payment.history.PaymentHistoryDataModel
import com.peldenix.gdny.payment.history.PaymentHistoryItemListener

class PaymentHistoryAdapter(private var items: List<PaymentHistoryDataModel> = emptyList(), private val listener: PaymentHistoryItemListener? = null) : RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Swaps the whole list and redraws every row, so even a one-entry change rebinds all visible
     * rows.
     */
    fun setItems(items: List<PaymentHistoryDataModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        // Each bind replaces the row's click handler, so a recycled view reports the entry it
        // shows now rather than the one it showed before.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_history, parent, false)
        return PaymentHistoryViewHolder(view)
    }

    inner class PaymentHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: PaymentHistoryDataModel) {
            itemView.setOnClickListener {
                listener?.onClick(data)
            }
        }
    }
}
