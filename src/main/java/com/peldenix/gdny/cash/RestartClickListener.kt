/*
 * Success-dialog button: dismisses the dialog, then finishes the host activity and starts it again
 * with its own intent, so the same screen opens anew.
 */
package com.peldenix.gdny.cash

import android.content.DialogInterface

internal class RestartClickListener(private val observer: WithdrawSuccessObserver) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        observer.withdrawFragment.activity?.let {
            it.finish()
            it.startActivity(it.intent)
        }
    }
}
