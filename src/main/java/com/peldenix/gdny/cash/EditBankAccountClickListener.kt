/*
 * Positive button of the no-account dialog: opens bank account registration through the observer's
 * fragment, then dismisses the dialog.
 */
package com.peldenix.gdny.cash

import android.content.DialogInterface

internal class EditBankAccountClickListener(private val observer: WithdrawStateObserver) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        observer.withdrawFragment.openBankAccountRegister()
        dialog.dismiss()
    }
}
