/*
 * Writes the three HoldingCash amounts (balance, prize and amount to extinction) into their text
 * views, formatted with the fragment's amountFormat, each time a new value is published.
 */
package com.peldenix.gdny.cash

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.cash.data.HoldingCash

internal class HoldingCashObserver2(private val fragment: CashHistoryFragment) : Observer<HoldingCash> {
    override fun onChanged(holdingCash: HoldingCash) {
        // Each lookup calls requireView, which throws if the fragment has no view.
        fragment.requireView().findViewById<TextView>(R.id.text_holding_cash).text = fragment.amountFormat.format(holdingCash.amount)
        fragment.requireView().findViewById<TextView>(R.id.text_holding_prize_cash).text = fragment.amountFormat.format(holdingCash.prizeAmount)
        fragment.requireView().findViewById<TextView>(R.id.text_holding_cash_to_extinction).text = fragment.amountFormat.format(holdingCash.amountToExtinction)
    }
}
