/*
 * Writes each withdrawal amount into text_withdrawal_amount, formatted with the currency unit
 * label rather than the cash label used by the other amount observers; null values throw.
 */
package com.peldenix.gdny.cash

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class WithdrawalAmountObserver(private val withdrawFragment: CashWithdrawFragment) : Observer<Long> {
    override fun onChanged(t: Long?) {
        withdrawFragment.view!!.findViewById<TextView>(R.id.text_withdrawal_amount).run {
            text = withdrawFragment.formatAmountWithUnit(t!!, withdrawFragment.resources.getString(R.string.currency_unit))
        }
    }
}
