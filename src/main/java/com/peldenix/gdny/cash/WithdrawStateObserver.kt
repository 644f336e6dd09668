/*
 * Turns each BankAccount emitted by the withdraw view model into a dialog. An empty account number
 * means no account is registered, so that dialog offers to edit the account. Otherwise the account
 * details are filled into the message and the dialog offers to withdraw. The button listeners
 * reach the fragment through this observer's public withdrawFragment field.
 */
package com.peldenix.gdny.cash

import android.app.AlertDialog
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.cash.billing.CashWithdrawViewModel.BankAccount

internal class WithdrawStateObserver(val withdrawFragment: CashWithdrawFragment) : Observer<BankAccount> {
    override fun onChanged(t: BankAccount?) {
        // A null BankAccount throws here; each non-null value opens a new dialog.
        t!!.let {
            // Only whether accountNo is empty picks the branch; bankName, name and incomeType are
            // not checked.
            when (it.accountNo.isEmpty()) {
                true -> {
                    AlertDialog.Builder(withdrawFragment.context)
                            .setTitle("")
                            .setMessage(withdrawFragment.getString(it.message))
                            .setPositiveButton(R.string.edit_bank_acccount, EditBankAccountClickListener(this))
                            .setNegativeButton(R.string.cancel, DismissClickListener)
                            .create()
                            .show()
                }
                false -> {
                    val dialog = AlertDialog.Builder(withdrawFragment.context)
                            .setTitle("")
                            .setMessage(
                                    String.format(
                                            withdrawFragment.getString(it.message),
                                            it.bankName,
                                            it.accountNo,
                                            withdrawFragment.getIncomeTypeLabel(it.incomeType),
                                            it.name
                                    )
                            )
                            .setPositiveButton(R.string.action_withdraw, WithdrawClickListener(this))
                            .setNegativeButton(R.string.cancel, CancelClickListener)
                            .create()
                    dialog.show()
                    dialog.findViewById<TextView>(android.R.id.message).gravity = Gravity.CENTER_HORIZONTAL
                }
            }
        }
    }

}
