/*
 * Unpacks a meet detail response into MeetViewModel: the workflow state, menu type, meet type and
 * user are posted to its LiveData, and chatTitle is set directly.
 */
package app.chat.room

import android.content.Context
import app.meet.content.getMeetType
import com.peldenix.gdny.repository.profile.model.MeetAcceptResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class MeetDetailConsumer(val viewModel: MeetViewModel, val context: Context) : Consumer<MeetAcceptResponse> {
    override fun accept(response: MeetAcceptResponse) {

        Timber.d("getMeetDetail ${response.user_meet?.meet_type}")
        Timber.d("getMeetDetail ${response.user_meet?.workflow_state}")

        // postValue allows delivery from a background thread; an unknown or null state string
        // posts null.
        viewModel.workflowStateLiveData.postValue(viewModel.checkMeetWorkflowState(response.user_meet?.workflow_state))
        viewModel.menuTypeLiveData.postValue(viewModel.checkMenuType(response.user_meet))
        viewModel.meetTypeLiveData.postValue(response.user_meet?.meet_type?:"")
        viewModel.userLiveData.postValue(response.user_meet?.user)
        // The title is empty when meet_type is null or getMeetType yields no string resource.
        viewModel.chatTitle = if (response.user_meet?.meet_type != null) {
            response.user_meet.meet_type.getMeetType()?.type?.let { context.getString(it) } ?: ""
        } else {
            ""
        }
    }
}
