package com.peldenix.gdny.notifications.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment as MeetDialogFragment

/**
 * Closes the meet dialog once its task succeeds.
 */
class MeetDismissListener : OnSuccessListener<MeetDialogFragment> {
    override fun onSuccess(dialog: MeetDialogFragment) {
        dialog.dismiss()
    }
}
