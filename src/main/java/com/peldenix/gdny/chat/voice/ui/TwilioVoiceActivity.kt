/*
 * Drives the voice-call screen through a state machine in which each VoiceCallState
 * implementation, on attach, dismisses the last dialog, sets the connecting and calling panels,
 * the chronometer and the ringtone, and shows one action text with its listener. Outgoing calls
 * start in startCall, which reads the intent extras, fetches an access token, and later connects
 * through twilioHelper. Incoming calls arrive as intents, either through onNewIntent or through
 * the local broadcast receiver, and handleIncomingCallIntent stores the invite and switches to
 * IncomingCallState. The close action is delegated to the current state, so its behavior changes
 * with each state. When a cellular call goes off-hook, the current call is ended on the server.
 */
package com.peldenix.gdny.chat.voice.ui

import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.jakewharton.rxbinding3.view.clicks

import com.peldenix.talvaren.R
import app.config.ServerConfig
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository
import app.voice.CallInviteWrapper
import app.voice.TwilioVoiceHelper
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.isNotEmptyAndNone
import com.peldenix.gdny.util.extensions.show

import io.reactivex.rxkotlin.plusAssign

import timber.log.Timber

import javax.inject.Inject

/**
 * Holds the mutable call context: the current state, the invite, the sender flag, the notification
 * id, the ringtone and the open dialog.
 */
class TwilioVoiceActivity : AbstractCallActivity() {

    val TAG = "TwilioVoiceActivity:"

    /**
     * Used as the request code when startCallWithoutTelecom asks for RECORD_AUDIO.
     */
    override fun getPermissionRequestCode(): Int
        = 2004

    @Inject lateinit var twilioRepository: TwilioVoiceRepository

    /**
     * Created on first use, so a screen that never connects or disconnects builds no helper.
     * onDestroy touches it and may therefore create it just to disconnect.
     */
    val twilioHelper: TwilioVoiceHelper by lazy { TwilioVoiceHelper() }

    /**
     * Chooses the sid source in onCallStateChanged: the helper's active call when true, the
     * invite's call sid when false.
     */
    private var isSender = false

    // Local broadcast receiver for the call actions registered in registerCallReceiver()
    private val callReceiver = IncomingCallReceiver(this)
    /**
     * Tracks whether callReceiver is registered, so the register and unregister calls from
     * startCall, onResume and onPause stay paired.
     */
    private var receiverRegistered = false
    /**
     * Set only for incoming calls, and used both to accept the call and to read its sid.
     */
    internal var activeCallInvite: CallInviteWrapper? = null

    /**
     * Does nothing when the requested value matches the current one. So startCall followed by
     * onResume registers the receiver once, and repeated onPause calls unregister it only once.
     */
    private fun setReceiverRegistered(value: Boolean) {
        if (value == receiverRegistered) {
            return
        }
        if (value) {
            registerCallReceiver()
        } else {
            unregisterCallReceiver()
        }
        receiverRegistered = value
    }

    /*
     * Notification id
     */
    private var notificationId: Int = 0

    //此处使用一个全局变量提醒，开启铃声后，不要忘记在销毁页面或者停止铃声的时候，将铃声关闭，否则会一直响，哪怕页面退出了
    private var ringtone: Ringtone? = null


    /**
     * Every state does its UI setup in onAttached and defines what the close action does. All
     * onDetached bodies here are empty.
     */
    interface VoiceCallState {
        fun onClickClose()
        fun onAttached()
        fun onDetached()
    }

    // Switching the state detaches the old one and attaches the new one
    internal var state: VoiceCallState = IdleState()
        set(value) {
            // Runs only on assignment after construction, so the initial IdleState never gets an
            // onAttached call. The old state is detached before the new one is attached.
            field.onDetached()
            field = value
            field.onAttached()
        }

    /**
     * Sets two message resource ids before any lifecycle callback runs: one for a permission
     * denial, one for a call attempt while the phone is off-hook.
     */
    init {
        setMessageResId(R.string.chat_twilio_voice_permission_denied)
        setInCallMessageResId(R.string.chat_twilio_voice_cant_call_in_offhook)
    }

    private var alertDialog: AlertDialog? = null // Dialog

    //UI流程窗口
    internal fun popupDialogForEnd(isCallMode:Boolean){
        // The body text appears only when isCallMode is true, otherwise it is null. The dialog is
        // kept in alertDialog so the next state's onAttached can dismiss it.
        alertDialog = AlertDialog.Builder(this).show(
                R.string.chat_twilio_confirm_end_call_title,
                if (isCallMode) R.string.chat_twilio_confirm_end_call_body else null,
                R.string.msg_ok,
                R.string.msg_cancel,
                DisconnectAction(this)
        )
    }

    /**
     * Shown when the close action happens in CallFinishedState. Its confirm action uses
     * FinishAfterDisconnectAction.
     */
    private fun showCompleteMeetDialog() {
        alertDialog = AlertDialog.Builder(this).show(
                R.string.chat_twilio_confirm_end_call_not_complete_meet_title,
                R.string.chat_twilio_confirm_end_call_not_complete_meet_body,
                R.string.msg_ok,
                R.string.msg_cancel,
                FinishAfterDisconnectAction(this)
        )
    }

    /**
     * Shown when the close action happens in IncomingCallState, so an incoming call is refused
     * only after the user confirms.
     */
    internal fun showRefuseCallDialog() {
        alertDialog = AlertDialog.Builder(this).show(
                R.string.chat_twilio_confirm_refuse_call_title,
                R.string.chat_twilio_confirm_refuse_call_body,
                R.string.msg_ok,
                R.string.msg_cancel,
                CallCancelledAction(this)
        )
    }



    //idle: 默认状态
    inner class IdleState : VoiceCallState {
        override fun onAttached() {
            // Every state starts by dismissing any open dialog, so a confirmation cannot outlive
            // the state that opened it.
            alertDialog?.dismiss()
        }

        override fun onClickClose() {
            finish()
        }

        override fun onDetached() {

        }
    }

    //initialized outgoing state
    inner class OutgoingCallState : VoiceCallState {
        val activity: TwilioVoiceActivity get() = this@TwilioVoiceActivity

        override fun onClickClose() {
            finish()
        }

        override fun onAttached() {
            alertDialog?.dismiss()

            // Marks this side as the caller, so an off-hook cellular call ends the call through
            // the helper's active call sid.
            isSender = true

            stopRingtone()

            // Stops the timer and hides both panels, returning the screen to the pre-call layout.
            findViewById<Chronometer>(R.id.chronometer_calling)?.stop()

            findViewById<ConstraintLayout>(R.id.constraint_connecting)?.isVisible = false
            findViewById<ConstraintLayout>(R.id.constraint_calling)?.isVisible = false
            hideCallTextViews()

            findViewById<TextView>(R.id.text_call)?.let {
                it.visibility = View.VISIBLE
                // The subscription is added to viewCompositeDisposable. Rapid repeated taps are
                // filtered out, and errors go to ErrorIgnoreConsumer.
                viewCompositeDisposable +=  it.clicks().filterRapidClicks().subscribe(
                        StateAcceptConsumer(this@OutgoingCallState),
                        ErrorIgnoreConsumer
                )
            }
        }

        override fun onDetached() {

        }
    }

    /**
     * Uses the id stored from the incoming intent, which is 0 when the extra was absent.
     */
    fun cancelIncomingNotification() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
    }

    inner class IncomingCallState : VoiceCallState {
        val activity: TwilioVoiceActivity get() = this@TwilioVoiceActivity

        override fun onAttached() {
            alertDialog?.dismiss()

            // Marks this side as the callee, so the off-hook handler reads the sid from
            // activeCallInvite.
            isSender = false

            // Replaces and starts the default ringtone. Later states call stopRingtone to silence
            // it.
            playRingtone()
            hideCallTextViews()

            findViewById<TextView>(R.id.text_accept_call)?.let {
                it.visibility = View.VISIBLE
                // Accept and reject each get a listener built around this state.
                it.setOnClickListener(ChangeStateClickListener(this@IncomingCallState))
            }
            findViewById<TextView>(R.id.text_reject_call)?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener(ActionClickListener(this@IncomingCallState))
            }
        }


        override fun onClickClose() {
            showRefuseCallDialog()
        }

        override fun onDetached() {

        }
    }

    inner class ConnectingState : VoiceCallState {
        val activity: TwilioVoiceActivity get() = this@TwilioVoiceActivity
        override fun onClickClose() {
            // Cancelling while connecting posts a cancellation chat message before the screen
            // closes.
            sendChatMessage(getString(R.string.chat_twilio_voice_call_cancelled))
            stopRingtone()
            findViewById<ConstraintLayout>(R.id.constraint_connecting)?.isVisible = false
            finish()
        }

        override fun onAttached() {
            alertDialog?.dismiss()

            // Shows only the connecting panel. Its end-call text cancels through
            // CancelledClickListener.
            findViewById<ConstraintLayout>(R.id.constraint_connecting)?.isVisible = true
            findViewById<ConstraintLayout>(R.id.constraint_calling)?.isVisible = false
            hideCallTextViews()

            findViewById<TextView>(R.id.text_end_call)?.let {
                it.visibility = View.VISIBLE

                it.setOnClickListener(CancelledClickListener(this@ConnectingState))
            }
        }


        override fun onDetached() {

        }
    }

    private fun fetchAccessToken() {
        // Does nothing when no account exists for the chat server host. On failure the request is
        // re-subscribed up to five times before AccessTokenErrorConsumer receives the error.
        getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.let { account ->
            twilioRepository.getAccessToken(account.id, account.api_token)
                    .compose(Rx.applyUiDefault(this))
                    .retry(5)
                    .subscribe(AccessTokenSuccessConsumer(this), AccessTokenErrorConsumer(this))
        }
    }


    // Connects only when the callee, the service key and the channel sid are known
    internal fun connectToChannel() {
        // Both long values must be set and not equal to NONE, and the room id must be non-null and
        // non-empty. Otherwise nothing is connected and no listener is called.
        if (getElapsedTime().isNotEmptyAndNone() && getMeetingId().isNotEmptyAndNone()) {
            getRoomId()?.let {
                if (it.isNotEmpty()) {
                    twilioHelper.connect(this,
                            hashMapOf(
                                    "to" to getElapsedTime().toString(),
                                    "service_type" to getCallType(),
                                    "service_key" to getMeetingId().toString(),
                                    "channel_sid" to it
                            ),

                            ConnectingCallListener(this)


                    )
                }
            }
        }
    }

    /*CallState(这里讲的是我方和对方通讯建立，开始通电话)
    * 添加一个计时器
    * */
    //show state for call ui
    private fun showCallingUi() {
        findViewById<Chronometer>(R.id.chronometer_calling)?.let {
            // Resets the base to the current time before starting, so the chronometer counts from
            // zero. CallFinishedState later reads the same base to measure the call length.
            it.base = SystemClock.elapsedRealtime()
        }
        findViewById<Chronometer>(R.id.chronometer_calling)?.let {
            it.start()
        }

        findViewById<ConstraintLayout>(R.id.constraint_connecting)?.isVisible = false
        findViewById<ConstraintLayout>(R.id.constraint_calling)?.isVisible = true
        findViewById<TextView>(R.id.text_status)?.setText(R.string.chat_twilio_calling)
    }


    /*在call的途中，通话结束状态*/
    private fun showCallEndedUi() {
        // Stops the timer but keeps the calling panel visible, so the last elapsed time stays on
        // screen next to the ended status.
        findViewById<Chronometer>(R.id.chronometer_calling)?.stop()
        findViewById<ConstraintLayout>(R.id.constraint_connecting)?.isVisible = false
        findViewById<ConstraintLayout>(R.id.constraint_calling)?.isVisible = true
        findViewById<TextView>(R.id.text_status)?.setText(R.string.chat_twilio_voice_call_end)
    }

    inner class CallingState : VoiceCallState {
        val activity: TwilioVoiceActivity get() = this@TwilioVoiceActivity

        override fun onClickClose() {
            popupDialogForEnd(true)
        }

        override fun onAttached() {
            alertDialog?.dismiss()

            stopRingtone()
            showCallingUi()
            hideCallTextViews()

            findViewById<TextView>(R.id.text_end_call)?.let {
                it.visibility = View.VISIBLE
                it.setOnClickListener(PopupEndConfirmClickListener(this@CallingState))
            }
        }


        override fun onDetached() {

        }
    }

    inner class CallFinishedState : VoiceCallState {
        val activity: TwilioVoiceActivity get() = this@TwilioVoiceActivity
        override fun onClickClose() {
            showCompleteMeetDialog()
        }

        override fun onAttached() {
            alertDialog?.dismiss()

            showCallEndedUi()
            hideCallTextViews()

            findViewById<TextView>(R.id.text_complete_meet)?.let {
                val now = SystemClock.elapsedRealtime()
                // The call length is elapsed time minus the base set in showCallingUi. For
                // example, a base of 10000 ms and a current time of 70000 ms give 60000 ms, which
                // is passed to formatDuration.
                val duration = now - findViewById<Chronometer>(R.id.chronometer_calling).base
                // The finished chat message is sent only when the complete-meet text view exists,
                // and it is sent once per attach.
                sendChatMessage(getString(R.string.chat_twilio_voice_call_finished, formatDuration(duration)))

                it.visibility = View.VISIBLE
                it.setOnClickListener(RetryClickListener(this@CallFinishedState))
            }
        }

        override fun onDetached() {

        }
    }

    inner class OngoingCallState : VoiceCallState {
        val activity: TwilioVoiceActivity get() = this@TwilioVoiceActivity
        override fun onClickClose() {
            popupDialogForEnd(false)
        }

        override fun onAttached() {
            alertDialog?.dismiss()

            stopRingtone()

            showCallingUi()

            hideCallTextViews()

            findViewById<TextView>(R.id.text_end_call)?.let {
                it.visibility = View.VISIBLE

                it.setOnClickListener(PopupEndClickListener(this@OngoingCallState))

            }

        }

        override fun onDetached() {

        }
    }

    inner class ConnectedState : VoiceCallState {
        override fun onClickClose() {
            // A false argument leaves the dialog without body text.
            showEndCallDialog(false)
        }

        override fun onAttached() {
            alertDialog?.dismiss()

            stopRingtone()

            // Accepts the stored invite with CallStateListener2. If there is no invite, the call
            // is skipped.
            acceptCallInvite()

            // Removes the incoming-call notification once the call is accepted.
            cancelIncomingNotification()
        }

        override fun onDetached() {

        }
    }

    inner class EndedState : VoiceCallState {
        override fun onClickClose() {
            finish()
        }

        override fun onAttached() {
            alertDialog?.dismiss()

            showCallEndedUi()
            hideCallTextViews()

        }

        override fun onDetached() {

        }
    }

    private fun showEndCallDialog(isChatMode: Boolean) {
        alertDialog = AlertDialog.Builder(this).show(
                R.string.chat_twilio_confirm_end_call_title,
                if (isChatMode) R.string.chat_twilio_confirm_end_call_body else null,
                R.string.msg_ok,
                R.string.msg_cancel,
                FinishAfterHangUpAction(this)
        )
    }


    internal fun stopRingtone() {
        ringtone?.stop()
    }

    private fun acceptCallInvite() {
        activeCallInvite?.accept(this, CallStateListener2(this))
    }

    private fun endCallByCellularCall(callSid: String) {
        // An empty sid means neither the helper nor the invite supplied one, so no request is
        // sent.
        if (callSid.isEmpty()) {
            Timber.d("$TAG error endCallByCellularCall: callSid is empty")
            return
        }
        // No request is made without an account. Both consumers receive the sid, and the call uses
        // the same UI scheduling as the token fetch.
        getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.let { account ->
            twilioRepository.endCallByCellularCall(
                    account.id,
                    account.api_token,
                    callSid
            )
                    .compose(Rx.applyUiDefault(this))
                    .subscribe(
                            EndCallByCellularConsumer(this@TwilioVoiceActivity, callSid),
                            EndCallErrorConsumer<Unit>(this@TwilioVoiceActivity, callSid)
                    )
        }
    }

    private fun playRingtone() {
        // Each call replaces the reference. A ringtone that is already playing is stopped before
        // it is replaced.
        ringtone?.stop()
        // Always looks up the default ringtone URI. The result can be null, in which case nothing
        // plays.
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        ringtone?.play()
    }

    override fun startCallWithoutTelecom() {
        // A toast is shown only when the system advises a rationale. The permission request is
        // made either way, using request code 2004.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, RECORD_AUDIO)) {
            showPendingToast()
        }

        ActivityCompat.requestPermissions(this, arrayOf(RECORD_AUDIO), getPermissionRequestCode())
    }


    /**
     * True only when both RECORD_AUDIO and READ_PHONE_STATE are already granted.
     */
    override fun isTelecomSupported(): Boolean
        = (
                ContextCompat.checkSelfPermission(this, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                )

    // A cellular call went off-hook: end the current call on the server
    override fun onCallStateChanged(callState: Int) {
        // Only the off-hook state is handled, and ringing or idle changes are ignored. Any playing
        // ringtone is stopped first.
        if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {

            stopRingtone()

            // The caller uses the helper's active call and the callee uses the invite. A missing
            // value falls back to an empty string, which endCallByCellularCall rejects.
            val sid: String = if (isSender) {
                twilioHelper.activeCall?.sid ?: ""
            } else {
                activeCallInvite?.callSid ?: ""
            }

            endCallByCellularCall(sid)
        }
    }


    override fun setupCloseButton() {
        super.setupCloseButton()

        findViewById<TextView>(R.id.text_title)?.setText(R.string.chat_twilio_voice_call)
        findViewById<TextView>(R.id.text_mode_item)?.setText(R.string.chat_twilio_voice_call)
        findViewById<TextView>(R.id.text_call)?.setText(R.string.chat_twilio_call_by_voice)

        findViewById<ImageView>(R.id.image_mode_item)?.setImageResource(R.drawable.ic_voice_call)
        findViewById<ImageView>(R.id.image_connecting_item)?.setImageResource(R.drawable.ic_e_ic_meet_voicecall_blue)
    }

    override fun onDestroy() {
        Timber.d("$TAG onDestroy")

        // Stops the ringtone before teardown so it does not keep playing after the screen is gone,
        // then disconnects the helper.
        stopRingtone()
        twilioHelper.disconnect()
        super.onDestroy()
    }

    override fun confirmLeave() {
        // Back and close behavior depends on the state: idle, outgoing and ended finish at once;
        // incoming and finished confirm first; calling and ongoing ask to end; connected asks to
        // hang up; connecting cancels.
        state.onClickClose()
    }

    override fun onStop() {
        Timber.d("$TAG onStop")

        super.onStop()

    }

    override fun onPause() {
        super.onPause()
        Timber.d("$TAG onPause")

        // Broadcasts sent while the screen is paused are not delivered to this receiver.
        setReceiverRegistered(false)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("$TAG onResume")

        // Registers again when returning to the foreground. The guard prevents a second
        // registration right after startCall.
        setReceiverRegistered(true)
    }

    override fun onNewIntent(intent: Intent?){
        super.onNewIntent(intent)
        Timber.d("$TAG onNewIntent $intent")
        handleIncomingCallIntent(intent)

    }

    override fun startCall() {
        // Makes the hardware volume keys adjust the voice-call stream while this screen is shown.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        setReceiverRegistered(true)
        // Missing long extras default to NONE, which connectToChannel treats as unset. For
        // example, a missing "to" extra blocks the connection.
        setElapsedTime(intent.getLongExtra("to", Long.NONE))
        // A missing service_type falls back to "meet".
        setCallType(intent.getStringExtra("service_type") ?: "meet")
        setMeetingId(intent.getLongExtra("service_key", Long.NONE))
        setRoomId(intent.getStringExtra("channel_sid"))
        fetchAccessToken()
        Timber.d("$TAG Initialized")
    }

    internal fun handleIncomingCallIntent(intent: Intent?) {
        Timber.d("$TAG handleIncomingCallIntent $intent")
        intent?.let {
            // A null intent is ignored. A null or unknown action falls into the else branch and
            // starts an outgoing call UI.
            when (it.action) {
                "ACTION_INCOMING_CALL" -> {
                    // An intent without an invite changes nothing. A missing service_type defaults
                    // to the lower-cased MEET name, and a missing service_key becomes -1.
                    it.getParcelableExtra<CallInviteWrapper>("INCOMING_CALL_INVITE")?.let { invite ->
                        setCallType(invite.getCustomParameter("service_type") ?: CallMode.MEET.name.toLowerCase())
                        setMeetingId(invite.getCustomParameter("service_key")?.toLong() ?: -1L)
                        setRoomId(invite.getCustomParameter("channel_sid"))

                        activeCallInvite = invite
                        state = IncomingCallState()
                        // The caller id extra is stored through setElapsedTime. The notification
                        // id defaults to 0.
                        setElapsedTime(it.getLongExtra("INCOMING_CALL_CALLER_ID", Long.NONE))
                        notificationId = it.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
                    }
                }
                "ACTION_INCOMING_CALL_CANCELLED" -> {
                    // A cancelled incoming call closes the screen without changing state.
                    finish()
                }
                "ACTION_CANCEL_CALL" -> {

                }
                else -> {
                    // Any other action, including none, shows the outgoing-call UI with its call
                    // button.
                    state = OutgoingCallState()
                }
            }
        }
    }

    private fun registerCallReceiver() {
        // Matches the action strings that handleIncomingCallIntent switches on, so broadcasts and
        // new intents follow the same handling.
        val filter = IntentFilter()
        with(filter) {
            addAction("ACTION_INCOMING_CALL")
            addAction("ACTION_INCOMING_CALL_CANCELLED")
            addAction("ACTION_CANCEL_CALL")
        }

        // Registered through LocalBroadcastManager, so it only receives broadcasts sent the same
        // way within the app.
        LocalBroadcastManager.getInstance(this).registerReceiver(callReceiver, filter)
    }

    private fun unregisterCallReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callReceiver)
    }
}
