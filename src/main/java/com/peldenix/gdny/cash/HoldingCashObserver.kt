/*
 * Writes each new holding-cash amount into text_holding_cash, formatted by the fragment with the
 * cash unit label; a null value or a missing fragment view throws at the !! operators.
 */
package com.peldenix.gdny.cash

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class HoldingCashObserver(private val withdrawFragment: CashWithdrawFragment) : Observer<Long> {
    override fun onChanged(t: Long?) {
        withdrawFragment.view!!.findViewById<TextView>(R.id.text_holding_cash).run {
            text = withdrawFragment.formatAmountWithUnit(t!!, withdrawFragment.resources.getString(R.string.cash))
        }
    }
}
