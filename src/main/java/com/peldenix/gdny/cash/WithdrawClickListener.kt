/*
 * Confirm button of the account dialog: starts the withdrawal on the view model, if there is one,
 * then dismisses the dialog.
 */
package com.peldenix.gdny.cash

import android.content.DialogInterface

internal class WithdrawClickListener(private val observer: WithdrawStateObserver) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        observer.withdrawFragment.viewModel?.withdraw()
        dialog.dismiss()
    }
}
