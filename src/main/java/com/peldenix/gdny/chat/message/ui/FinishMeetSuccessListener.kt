/*
 * When finishing a meet succeeds, opens the settlement screen with the nickname, the first result
 * value and the second truncated to Int (3.7 becomes 3); result needs at least two entries.
 */
package com.peldenix.gdny.chat.message.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetSettlementActivity
import timber.log.Timber

class FinishMeetSuccessListener<TResult>(val nickname:String, val parent: MeetActionClickListener) : OnSuccessListener<Array<Float>> {
    override fun onSuccess(result: Array<Float>) {
        Timber.d("FinishMeetDialog onSuccess " + result)
        parent.dialog.startActivity(parent.dialog.activity?.newIntentForMeetSettlementActivity(nickname, result[0], result[1].toInt()))
    }
}
