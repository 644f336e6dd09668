/*
 * Handles the leave button on the group settings screen. Admins and specialists go straight to
 * shutting the group down, while any other user type first sees a confirmation dialog.
 */
package com.peldenix.gdny.group.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.peldenix.talvaren.R

internal class GroupLeaveClickListener(val activity: GroupSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The return is required because without it an admin would also get the leave dialog after
        // the shutdown starts.
        if(activity.userType == "admin" || activity.userType == "specialist"){
            activity.shutdownGroup()
            return
        }

        val builder = AlertDialog.Builder(activity)
        // Cancel has a null listener, so it only dismisses the dialog; only OK leads to leaving.
        builder.setMessage(activity.getString(R.string.dialog_lounge_leave_message))
                .setNegativeButton(R.string.msg_cancel, null)
                .setPositiveButton(R.string.msg_ok, LeaveGroupDialogListener(this))
                .create()
                .show()
    }
}
