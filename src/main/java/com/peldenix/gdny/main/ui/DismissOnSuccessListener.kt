package com.peldenix.gdny.main.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment as MeetDialogFragment

class DismissOnSuccessListener : OnSuccessListener<MeetDialogFragment> {
    override fun onSuccess(dialog: MeetDialogFragment) {
        // Closes the dialog the task returned.
        dialog.dismiss()
    }
}
