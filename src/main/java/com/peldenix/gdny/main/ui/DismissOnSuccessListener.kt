/*
 * Play Services success listener that dismisses the meet-apply dialog the task produced.
 */
package com.peldenix.gdny.main.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment

class DismissOnSuccessListener : OnSuccessListener<MeetApplyDialogFragment> {
    override fun onSuccess(dialog: MeetApplyDialogFragment) {
        dialog.dismiss()
    }
}
