/*
 * Shows each new cash-to-use amount in the final cash text view. The amount is formatted with the
 * currency unit and prefixed with a minus sign.
 */
package com.peldenix.gdny.quest.join.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class CashToUseObserver(
    private val fragment: QuestJoinFragment
) : Observer<Long> {
    override fun onChanged(t: Long) {
        fragment.requireView().findViewById<TextView>(R.id.text_cash_to_use_final).let {
            it.text = "-" + fragment.formatPrice(price = t, unit = fragment.getString(R.string.currency_unit))
        }
    }
}
