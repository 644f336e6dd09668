/*
 * On success, opens the meet settlement screen for this meet, built from a two-element float
 * array.
 */
package com.peldenix.gdny.chat.voice.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetSettlementActivity
import timber.log.Timber

internal class MeetSettlementSuccessListener(private val controller: AbstractCallActivity, private val meetId:String)
    : OnSuccessListener<Array<Float>> {
    override fun onSuccess(result: Array<Float>) {
        Timber.d("FinishMeetDialog onSuccess "+result)
        // result[0] is passed as a float and result[1] is truncated to Int, so [12.5, 3.9] gives
        // 12.5 and 3. An array shorter than two throws. The controller's overlayRequestCode sends
        // the result back to the controller.
        controller.startActivityForResult(
                controller.newIntentForMeetSettlementActivity(
                        meetId,
                        result[0],
                        result[1].toInt(),
                        true),
                controller.overlayRequestCode)
    }
}
