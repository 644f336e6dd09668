/*
 * A success listener for MeetApplyDialogFragment results that ignores every result, including
 * null.
 */
package com.peldenix.gdny.storagebox.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.mypage.ui.meet.MeetApplyDialogFragment

object NoOpSuccessListener: OnSuccessListener<MeetApplyDialogFragment> {
    override fun onSuccess(result: MeetApplyDialogFragment?) { }
}
