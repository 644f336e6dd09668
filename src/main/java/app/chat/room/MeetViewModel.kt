/*
 * Backs the meet chat room screen: each action sends a MeetRepository request, composes it with
 * the inherited transformer and adds the subscription to compositeDisposable. Results come back
 * through separate consumer classes. MeetDetailConsumer calls back into checkMeetWorkflowState and
 * checkMenuType and posts to the internal MutableLiveData fields, which the screen observes
 * through the read-only LiveData getters. Request and error consumers take the caller's
 * OnSuccessListener where one is given.
 */
package app.chat.room

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.MeetRepository
import com.peldenix.gdny.repository.meet.model.BrokenMeetRequest
import com.peldenix.gdny.repository.meet.model.MeetWorkflowState
import com.peldenix.gdny.repository.meet.model.UserMeet
import com.peldenix.gdny.util.extensions.ifNull
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

class MeetViewModel
@Inject constructor(
    private val localRepository: LocalRepository
    , private val repository: Repository
    , private val meetRepository: MeetRepository
) : BaseViewModel() {
    // Internal so consumer classes such as MeetDetailConsumer can post to them; outside code reads
    // the LiveData views below.
    internal val workflowStateLiveData: MutableLiveData<MeetWorkflowState> = MutableLiveData<MeetWorkflowState>()
    internal val menuTypeLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    internal val meetTypeLiveData: MutableLiveData<String?> = MutableLiveData<String?>()

    private val messageMediasLiveData: MutableLiveData<MessageMedias> = MutableLiveData<MessageMedias>()
    internal val userLiveData: MutableLiveData<User> = MutableLiveData<User>()

    val workflow_state: LiveData<MeetWorkflowState>
        get() = workflowStateLiveData

    val menuType: LiveData<Int>
        get() = menuTypeLiveData

    val meetType: LiveData<String?>
        get() = meetTypeLiveData

    val messageMedias: LiveData<MessageMedias>
        get() = messageMediasLiveData

    val user: LiveData<User>
        get() = userLiveData

    fun accusseMeet(meetId: Long, body: String) {
        // No caller callback is involved here: MeetAcceptConsumer and MeetAcceptErrorConsumer are
        // passed as objects.
        compositeDisposable += meetRepository.accusseMeet(meetId, LiveAccusesRequest(body)).compose(createObservableTransformer()).subscribe(MeetAcceptConsumer, MeetAcceptErrorConsumer)
    }

    fun brokenMeet(meetId: Long, body: String, callback: OnSuccessListener<Boolean>) {
        // The same callback goes to both the success and the error consumer.
        compositeDisposable += meetRepository.brokenMeet(meetId, BrokenMeetRequest(body)).compose(createObservableTransformer()).subscribe(BrokenMeetConsumer(callback), BrokenMeetErrorConsumer(callback))
    }

    // Maps the server's workflow_state string to a fresh MeetWorkflowState instance; null or any
    // unlisted string gives null.
    fun checkMeetWorkflowState(workflowState: String?): MeetWorkflowState? {
        return when (workflowState) {
            "requested" -> MeetWorkflowState.Requested()
            "accepted" -> MeetWorkflowState.Accepted()
            "rejected" -> MeetWorkflowState.Rejected()
            "broken" -> MeetWorkflowState.Broken()
            "cart" -> MeetWorkflowState.Cart()
            "master_finished" -> MeetWorkflowState.MasterFinished()
            "all_finished" -> MeetWorkflowState.AllFinished()
            "refund" -> MeetWorkflowState.Refund()
            "refunded" -> MeetWorkflowState.AllFinished()
            else -> null
        }
    }

    // Set by MeetDetailConsumer from the meet type's string resource; it is empty until a detail
    // response arrives or when no title applies.
    var chatTitle: String = ""

    // Only the meet's owner gets a menu; its type depends on the call kind.
    fun checkMenuType(meet: UserMeet?): Int {
        // The stored id read under this key is compared against owner_id to decide ownership.
        var leaderId = localRepository.getLong("lounge_user_idx_")
        // 0 means no menu: it stays 0 for a null meet, a null owner_id or a different owner.
        var menuType = 0
        if (meet != null) {
            Timber.d("checkMenuType : ${meet.owner_id} : $leaderId : ${meet.meet_type}")
            meet.owner_id?.let { owner_id ->
                if(owner_id == leaderId) {
                    // apply returns meet_type itself, so ifNull only sees null when meet_type is
                    // null; for example, a matching owner with voice_call gives 2, and any other
                    // non-null type gives 1.
                    meet.meet_type?.apply {
                        when (this) {
                            "video_call" -> {
                                menuType = 3
                            }
                            "voice_call" -> {
                                menuType = 2
                            }
                            else -> {
                                menuType = 1
                            }
                        }
                    }.ifNull {
                        menuType = 1
                    }
                }
            }
        }

        return menuType
    }

    fun finishMeet(meetId: Long, callback: OnSuccessListener<Array<Float>>? = null) {
        // On failure, FinishMeetErrorConsumer gives the callback two zero floats, so a failed
        // finish still reaches the callback.
        compositeDisposable += meetRepository.finishMeet(meetId).compose(createObservableTransformer()).subscribe(FinishMeetConsumer(this, callback), FinishMeetErrorConsumer(callback))
    }

    fun getUserMeetDetail(context: Context, meetId: Long) {
        // Errors are only logged, so the LiveData keep their previous values when the detail
        // request fails.
        compositeDisposable += meetRepository.getUserMeetDetail(meetId).compose(createObservableTransformer()).subscribe(MeetDetailConsumer(this, context), ErrorLogConsumer)
    }
}
