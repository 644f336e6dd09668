/*
 * Makes the owning listener's activity leave the lounge when its dialog button is pressed; which
 * button is pressed is not checked.
 */
package com.peldenix.gdny.group.ui

import android.content.DialogInterface

internal class LeaveGroupDialogListener(private val owner: GroupLeaveClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        owner.activity.leaveLounge()
    }
}
