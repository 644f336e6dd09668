/*
 * After a meet completes, reports the amount and rate as two floats to the optional listener. It
 * then posts the workflow state computed for master_finished to the meet view model, which a null
 * response would prevent by throwing.
 */
package app.chat.room

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.repository.profile.model.MeetCompleteResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FinishMeetConsumer(private val meetViewModel: MeetViewModel, private val completion: OnSuccessListener<Array<Float>>?) : Consumer<MeetCompleteResponse> {
    override fun accept(response: MeetCompleteResponse?) {
        Timber.d("finishMeet $response")
        completion?.onSuccess(arrayOf(response!!.amount, response!!.rate.toFloat()))
        meetViewModel.workflowStateLiveData.postValue(meetViewModel.checkMeetWorkflowState("master_finished"))
    }

}
