/*
 * Asks the user to confirm before logging out. Cancel just closes the dialog, while OK hands off
 * to LogoutDialogListener.
 */
package com.peldenix.gdny.settings.new_settings.ui

import androidx.appcompat.app.AlertDialog
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

/**
 * activity is public because LogoutDialogListener reaches the view model through it.
 */
internal class LogoutClickConsumer(val activity: NewSettingsActivity): Consumer<Unit> {
    override fun accept(t: Unit) {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.dialog_logout_message))
            .setNegativeButton(R.string.msg_cancel, null)
            .setPositiveButton(R.string.msg_ok, LogoutDialogListener(this))
            .create().show()
    }
}
