/*
 * Shows the chat for one meet. It reads the meet id and channel sid from its arguments when the
 * view is created, registers observers for the token, workflow state and menu type, and requests
 * the meet detail. Toolbar buttons and dialogs hand their actions to listener objects built with
 * this fragment, which call back into its internal methods and its two view models. The meet's
 * workflow state decides whether call buttons appear and whether sending is enabled, with Broken,
 * MasterFinished and AllFinished treated as ended. Both view models are created in onCreate, so
 * everything later reaches them through safe calls.
 */
package com.peldenix.gdny.chat.message.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.voice.CallInviteWrapper
import app.chat.room.ChatViewModel
import app.chat.room.MeetViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.voice.ui.newIntentForTwilioVoiceActivityForIncomingCall
import com.peldenix.gdny.repository.meet.model.MeetWorkflowState
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.glide.GlideApp
import com.twilio.chat.Channel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.chat_messges_fragment.*
import timber.log.Timber
import javax.inject.Inject

class ChatMeetMessagesFragment : BaseChatFragment() {
    /** -- Dependency Injection  -- **/

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * -1 until onViewCreated reads it from the arguments; AccuseConfirmListener and the detail
     * requests use it.
     */
    var mUserMeetId: Long = -1L
    /**
     * Empty until onViewCreated; LeaveDialogClickListener passes it to leaveChannel.
     */
    var mChatChannelSid: String = ""

    /**
     * Created in onCreate next to the inherited viewModel; it is nullable, so listeners reach it
     * with safe calls.
     */
    var meetViewModel: MeetViewModel? = null

    companion object {

        fun newInstance(): ChatMessagesFragment {
            return ChatMessagesFragment()
        }
    }

    /**
     * A null list gives the dialog no items, and the click listener receives an empty list rather
     * than null.
     */
    internal fun showSelectionDialog(masters: ArrayList<String>?, finished: Boolean) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            val items = masters?.toTypedArray()
            builder.setItems(items, MeetActionClickListener(this, masters ?: arrayListOf())).show()
        }
    }

    /**
     * Type 0 wires the actions menu only; any other type attaches MeetActionsUpdater to the more
     * button, and types 2 and 3 may also show a voice or video call button. Each call subscribes
     * again, so repeated calls add further click handlers to compositeDisposable.
     */
    internal fun setupToolbarMenu(type: Int) {
        Timber.d("setupToolbarMenu $type")
        iv_more.visibility = View.VISIBLE

        if (type != 0) {
            compositeDisposable += iv_more.clicks().filterRapidClicks(MeetActionsUpdater(this))

            // A null state, such as before the detail loads, leaves the call button untouched,
            // because the condition below requires a value.
            val workflowState = meetViewModel?.workflow_state?.value
            // Calls are offered only while the meet has not ended
            if (workflowState != null
                && !(workflowState is MeetWorkflowState.Broken
                        || workflowState is MeetWorkflowState.MasterFinished
                        || workflowState is MeetWorkflowState.AllFinished)) {
                // The two local helpers differ only in icon and click action; both tint the icon
                // with the same dark blue.
                fun displayCustomerCall() {
                    iv_call.visibility = View.VISIBLE
                    GlideApp.with(this).load(R.drawable.ic_profile_meet_voicecall_on).into(iv_call)
                    iv_call.setColorFilter(ContextCompat.getColor(iv_call.context, R.color.talvaren_dark_blue), PorterDuff.Mode.SRC_IN)
                    compositeDisposable += iv_call.clicks().filterRapidClicks(VoiceCallAction(this))
                }
                fun displayVideoCall() {
                    iv_call.visibility = View.VISIBLE
                    GlideApp.with(this).load(R.drawable.ic_profile_meet_videocall_on).into(iv_call)
                    iv_call.setColorFilter(ContextCompat.getColor(iv_call.context, R.color.talvaren_dark_blue), PorterDuff.Mode.SRC_IN)

                    compositeDisposable += iv_call.clicks().filterRapidClicks(VideoCallAction(this))
                }
                // Any other non-zero type, such as 1, gets the more menu but no call button.
                when (type) {
                    2 -> displayCustomerCall()
                    3 -> displayVideoCall()
                }
            }
        } else {
            compositeDisposable += iv_more.clicks().filterRapidClicks(ShowActionsAction(this))
            iv_more.setOnClickListener(ShowActionsClickListener(this))
        }
    }

    /**
     * Confirm goes to AccuseConfirmListener; cancel only closes the dialog, because its listener
     * is null.
     */
    internal fun showAccuseDialog() {
        this.activity?.let {
            AlertDialog.Builder(it)
                    .setTitle(getString(R.string.action_accuse))
                    .setMessage(getString(R.string.chat_report_consulting))
                    .setNegativeButton(getString(R.string.dialog_cancel), null)
                    .setPositiveButton(getString(R.string.dialog_confirm), AccuseConfirmListener(this)).create()
                    .show()
        }
    }

    /**
     * Confirm leaves the channel, and the activity finishes only after LeaveChannelCallback
     * reports success.
     */
    internal fun showLeaveDialog() {
        this.activity?.let {
            AlertDialog.Builder(it)
                    .setTitle(getString(R.string.chat_leave))
                    .setMessage(getString(R.string.chat_leave_message))
                    .setNegativeButton(getString(R.string.dialog_cancel), null)
                    .setPositiveButton(getString(R.string.dialog_confirm), LeaveDialogClickListener(this)).create()
                    .show()
        }
    }

    /**
     * Informational only: its single button is handled by DismissClickListener2.
     */
    internal fun showCustomerInfoDialog() {
        this.activity?.let {
            AlertDialog.Builder(it)
                    .setTitle(getString(R.string.action_send_customer_info))
                    .setMessage(getString(R.string.chat_servicecnter_message))
                    .setPositiveButton(getString(R.string.dialog_confirm), DismissClickListener2).create()
                    .show()
        }
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.title_chat)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)

        toolbar.setNavigationOnClickListener(BackPressClickListener(this))
    }

    /** -- Lifecycle -- **/

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Injection runs first because viewModelFactory is a lateinit used two lines below; reading it
     * uninitialised would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // viewModel is the inherited field; both view models come from the same factory and are
        // scoped to this fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChatViewModel::class.java)
        meetViewModel = ViewModelProviders.of(this, viewModelFactory).get(MeetViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.chat_messges_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()

        // This let's value is what ifNull receives. It is null when arguments are missing, when
        // the adapter is absent or non-empty, or when context or meetViewModel is null; otherwise
        // it is getUserMeetDetail's return value.
        arguments?.let { args ->
            val action = args.getString("EXTRA_ACTION")
            Timber.d("ChatMeetMessagesFragment onResume $action")

            // A null adapter makes this comparison false, so no detail is requested before an
            // adapter exists.
            if (chatMessagesAdapter?.itemCount == 0) {
                context?.let { context ->
                    meetViewModel?.getUserMeetDetail(context, mUserMeetId)
                }
            } else null

        }.ifNull {
            // Runs whenever no meet detail was requested above
            Timber.d("ChatMeetMessagesFragment onResume $arguments")

            if (chatMessagesAdapter?.itemCount == 0) {
                context?.let { context ->
                    meetViewModel?.getUserMeetDetail(context, mUserMeetId)
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong returns 0 for a missing key in a non-null bundle; -1 applies only when arguments
        // itself is null.
        mUserMeetId = arguments?.getLong("EXTRA_CHAT_USER_MEET_ID") ?: -1L
        // A missing key makes getString return null, so the sid falls back to empty.
        mChatChannelSid = arguments?.getString("EXTRA_CHAT_CHANNEL_SID") ?: ""
        Timber.d("onViewCreated mMeetId : $mUserMeetId, mChannelSid : $mChatChannelSid")
        setupToolbar()

        // Observers are tied to the view lifecycle, so each view creation adds them only once.
        viewModel?.accessToken?.observe(viewLifecycleOwner, AccessTokenObserver(this))
        // WorkflowStateObserver fetches an access token once the state allows it, which in turn
        // feeds AccessTokenObserver.
        meetViewModel?.workflow_state?.observe(viewLifecycleOwner, WorkflowStateObserver(this))
        meetViewModel?.menuType?.observe(viewLifecycleOwner, LoadingStateObserver<Int>(this))

        recyclerViewChat = recyclerView_chat
        loadingView = view_loading

        // The detail is requested on every view creation, and onResume may request it again if the
        // adapter is empty at that point.
        context?.let { context ->
            meetViewModel?.getUserMeetDetail(context, mUserMeetId)
        }

        arguments?.let { args ->
            args.getString("EXTRA_ACTION")?.let { action ->
                when (action) {
                    "ACTION_INCOMING_CALL" -> {
                        // The caller and notification ids default to 0 when absent; a missing
                        // invite skips the launch through return@let.
                        val callInviteWrapper = args.getParcelable<CallInviteWrapper>("INCOMING_CALL_INVITE")
                        val callerID = args.getLong("INCOMING_CALL_CALLER_ID")
                        val notificationID = args.getInt("INCOMING_CALL_NOTIFICATION_ID")
                        this.activity
                            ?.let {
                                // return@let leaves only this lambda, so EXTRA_ACTION is still
                                // removed below even when no activity starts.
                                it.startActivity(it.newIntentForTwilioVoiceActivityForIncomingCall(action, callInviteWrapper ?: return@let, callerID, notificationID))
                            }
                        // The arguments bundle outlives the view, so removing the action stops a
                        // later onViewCreated from relaunching the call screen.
                        args.remove("EXTRA_ACTION")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * When the toolbar exists, the friendly name is set and then overwritten, so the title ends as
     * the fixed chat title.
     */
    override fun setupChannel(channel: Channel?) {
        super.setupChannel(channel)

        toolbar?.let {
            it.title = channel?.friendlyName ?: ""
        }
        toolbar?.let {
            it.title = getString(R.string.title_chat)
        }
    }

    /**
     * Sending is enabled unless the meet has ended; a null state changes nothing and leaves
     * sending as it was.
     */
    override fun synchronizationStatusAll() {
        val workflowState: MeetWorkflowState? = meetViewModel?.workflow_state?.value
        workflowState?.let { state ->
            val isAllResolved = state is MeetWorkflowState.MasterFinished
                    || state is MeetWorkflowState.AllFinished
                    || state is MeetWorkflowState.Broken

            Timber.d("synchronizationStatusAll $state $isAllResolved")

            if (!isAllResolved) {
                enableSendMessage()
            } else {
                disableSendMessage()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
