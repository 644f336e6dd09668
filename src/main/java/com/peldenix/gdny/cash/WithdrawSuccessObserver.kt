/*
 * Shows a success dialog when the withdraw result is true; false is ignored and null throws. Its
 * OK button restarts the host activity through RestartClickListener.
 */
package com.peldenix.gdny.cash

import android.app.AlertDialog
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class WithdrawSuccessObserver(val withdrawFragment: CashWithdrawFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        t!!.takeIf { it }?.let {
            AlertDialog.Builder(withdrawFragment.context)
                    .setTitle("")
                    .setMessage(R.string.cash_withdraw_success)
                    .setPositiveButton(R.string.msg_ok, RestartClickListener(this))
                    .create()
                    .show()
        }
    }
}
