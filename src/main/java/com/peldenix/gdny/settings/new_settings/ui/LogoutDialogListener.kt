/*
 * Runs the view model's logout when the dialog's OK button is pressed. The which argument is not
 * checked.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.content.DialogInterface

internal class LogoutDialogListener(private val owner: LogoutClickConsumer): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        owner.activity.viewModel.logout()
    }
}
