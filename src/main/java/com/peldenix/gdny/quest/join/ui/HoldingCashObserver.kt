/*
 * Shows each held cash amount in the holding cash view, formatted with the currency unit followed
 * by " >".
 */
package com.peldenix.gdny.quest.join.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class HoldingCashObserver(
        private val fragment: QuestJoinFragment
) : Observer<Long> {
    override fun onChanged(t: Long) {
        fragment.requireView().findViewById<TextView>(R.id.text_holding_cash).let {
            it.text = fragment.formatPrice(
                    price = t,
                    unit = fragment.getString(R.string.currency_unit)  + " >")
        }
    }
}
