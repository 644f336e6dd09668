/*
 * When the agreement dialog reports success, records IS_MEET_SERVICE_AGREE as true in
 * localRepository and then closes the hosting activity.
 */
package com.peldenix.gdny.mypage.ui.meet

import com.google.android.gms.tasks.OnSuccessListener

internal class MeetServiceAgreeSuccessListener(private val owner: MeetApplyFragment)
    : OnSuccessListener<MeetApplyDialogFragment> {
    override fun onSuccess(result: MeetApplyDialogFragment?) {
        owner.localRepository.save("IS_MEET_SERVICE_AGREE", true)
        owner.activity?.finish()
    }
}
