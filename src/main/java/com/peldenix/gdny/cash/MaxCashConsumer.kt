/*
 * On each Unit event, fills the amount field with the view model's maximum withdrawable cash
 * through toString, with no formatting or unit label.
 */
package com.peldenix.gdny.cash

import androidx.appcompat.widget.AppCompatEditText
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class MaxCashConsumer(private val withdrawFragment: CashWithdrawFragment) : Consumer<Unit> {
    override fun accept(t: Unit) {
        val max = withdrawFragment.viewModel!!.getMaximumCashToWithdraw()
        withdrawFragment.view!!.findViewById<AppCompatEditText>(R.id.edittext_cash_to_use_amount).setText(max.toString())
    }
}
