package com.peldenix.gdny.settings.new_settings.ui

import androidx.appcompat.app.AlertDialog
import com.peldenix.talvaren.R
import f.a.d.g_2

internal class LogoutClickConsumer(val activity: NewSettingsActivity): g_2<Unit> {
    override fun accept(t: Unit) {
        // Logout asks for confirmation first; cancel just dismisses the dialog.
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.dialog_logout_message))
            .setNegativeButton(R.string.msg_cancel, null)
            .setPositiveButton(R.string.msg_ok, LogoutDialogListener(this))
            .create().show()
    }
}
