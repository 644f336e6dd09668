/*
 * Task success listener that dismisses the MeetApplyDialogFragment delivered as the task result.
 */
package com.peldenix.gdny.notifications.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment

class MeetDismissListener : OnSuccessListener<MeetApplyDialogFragment> {
    override fun onSuccess(dialog: MeetApplyDialogFragment) {
        dialog.dismiss()
    }
}
