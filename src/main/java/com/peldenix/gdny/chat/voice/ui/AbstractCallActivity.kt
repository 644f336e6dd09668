/*
 * Base screen for voice calls. On create it turns the screen on, shows over the lock screen and
 * keeps the screen on, then hands off to subclass hooks to start the call, or shows a toast when
 * Telecom is supported and another call is already active. Subclasses provide the abstract hooks
 * and set the room id, meeting id, call type and message ids through the protected setters.
 * setAudioFocus saves and restores the audio mode around a call, and the telephony listener lives
 * from onStart to onStop. The room id and account feed sendChatMessage, while the meeting id and
 * title feed the finish dialog.
 */
package com.peldenix.gdny.chat.voice.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes

import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.FinishMeetDialog
import com.peldenix.gdny.repository.chat.ChatRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.onFalse
import com.peldenix.gdny.util.extensions.onTrue
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.takeIfNotNone
import com.peldenix.gdny.repository.local.model.GdnyAccount
import app.base.BaseView
import app.config.ServerConfig
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

abstract class AbstractCallActivity : DaggerAppCompatActivity(), BaseView {

    /**
     * Cleared in onDestroy, and already in onStop when the activity is finishing.
     */
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override val viewCompositeDisposable = CompositeDisposable()
    private var messageResId: Int? = null
    private var inCallMessageResId: Int? = null
    /**
     * Audio mode captured by setAudioFocus(true) and written back by setAudioFocus(false); it is
     * MODE_INVALID until the first capture.
     */
    private var previousAudioMode: Int = AudioManager.MODE_INVALID
    private var audioFocusRequest: AudioFocusRequest? = null
    /**
     * A single no-op listener instance, so the pre-O abandonAudioFocus call names the same
     * listener that requestAudioFocus registered.
     */
    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    /**
     * Defaults to "meet", the lowercased MEET name; subclasses replace it through setCallType.
     */
    private var callType: String = CallMode.MEET.name.toLowerCase()
    private var meetingId: Long = Long.NONE
    private var elapsedTime: Long = Long.NONE
    /**
     * Registered for call-state events in onStart and detached in onStop, so it only listens while
     * the activity is started.
     */
    private val phoneStateListener = CallStateListener(this)


    private var roomId: String? = null

    /**
     * Passed to FinishMeetDialog as the meeting title and stays empty unless it is assigned
     * elsewhere in the package.
     */
    internal var meetingTitle: String = ""

    /**
     * Matched in onActivityResult, where a RESULT_OK reply carrying this code finishes the
     * activity.
     */
    val overlayRequestCode = 9001

    @Inject
    lateinit var repository: Repository

    protected fun setMessageResId(@StringRes resId: Int?) {
        this.messageResId = resId
    }

    protected fun setInCallMessageResId(@StringRes resId: Int?) {
        this.inCallMessageResId = resId
    }

    protected fun setCallType(callType: String) {
        this.callType = callType
    }

    protected fun getCallType(): String = callType

    protected fun setMeetingId(meetingId: Long) {
        this.meetingId = meetingId
    }

    protected fun getMeetingId(): Long = meetingId

    @Inject
    lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor

    protected fun getElapsedTime(): Long = elapsedTime

    protected fun setElapsedTime(elapsedTime: Long) {
        // When takeIfNotNone yields null the method returns before assigning, so the field keeps
        // its previous value and UserInfoLoadAction is not run.
        this.elapsedTime = elapsedTime.takeIfNotNone { Timber.d("[DEVDEBUG] elapsedTime = $it") } ?: return
        // It holds the other party's id (the callee's "to", or the caller's): the header and the finish dialog name them.
        UserInfoLoadAction(this)(this.elapsedTime)
    }

    override fun getContext(): Context {
        return this
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showEmptyScreen() {}

    override fun hideEmptyScreen() {}

    @Inject
    lateinit var chatRepository: ChatRepository

    protected fun setRoomId(k:String?) {
        this.roomId = k
    }

    protected fun getRoomId(): String? = this.roomId

    /**
     * Looks up the account keyed by the chat server host. A null result makes sendChatMessage do
     * nothing and gives the finish dialog an empty nickname.
     */
    private fun getAccount(): GdnyAccount? {
        return getGdnyAccountInteractor.get(getChatServerHost())
    }

    private fun getChatServerHost(): String {
        return ServerConfig.CHAT_SERVER_HOST
    }

    /**
     * Posts text to the current room on an IO thread. It returns without sending when the room id
     * is null or empty or no account exists, and it discards both the response and any error, so
     * callers get no feedback.
     */
    fun sendChatMessage(message: String) {
        val pk = roomId
        if (pk.isNullOrEmpty()) return
        val account = getAccount() ?: return
        chatRepository.createMessage(pk, account.userIdx, message)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseIgnoringConsumer, ThrowableIgnoringConsumer)
    }

    internal fun showPendingToast() {
        // Shows nothing while messageResId is null.
        messageResId?.run { showToast(this, Toast.LENGTH_LONG) }
    }

    protected fun hideCallTextViews() {
        // findViewById yields null for ids missing from the current layout, and listOfNotNull
        // drops those, so only views that are present get hidden.
        listOfNotNull(
            findViewById<TextView>(R.id.text_call),
            findViewById<TextView>(R.id.text_accept_call),
            findViewById<TextView>(R.id.text_complete_meet),
            findViewById<TextView>(R.id.text_reject_call),
            findViewById<TextView>(R.id.text_end_call)
        ).onEach { it.visibility = View.GONE }
    }

    /**
     * Splits milliseconds into zero-padded hours, minutes and seconds. For example, 3,723,000 ms
     * gives 1 h, 62 % 60 = 2 min and 3723 % 60 = 3 s, which prints "01:02:03". Hours do not wrap,
     * so 100 hours prints as "100".
     */
    protected fun formatDuration(elapsedMillis: Long): String {
        val hours = elapsedMillis / (1000 * 60 * 60)
        val minutes = (elapsedMillis / (1000 * 60)) % 60
        val seconds = (elapsedMillis / 1000) % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * With focus true it saves the current mode, takes transient voice-communication focus and
     * then switches to the given mode. With false it restores the saved mode and releases focus. A
     * second true before a false saves the mode that the first call set.
     */
    fun setAudioFocus(focus: Boolean, mode: Int = AudioManager.MODE_IN_COMMUNICATION) {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (focus) {
            previousAudioMode = audioManager.mode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This attributes value hides the mode parameter only inside this branch; the
                // setMode call below still receives the parameter.
                val mode = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
                val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                        .setAudioAttributes(mode)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener { }
                        .build()
                // Kept so the release branch can abandon this same request object.
                audioFocusRequest = request
                audioManager.requestAudioFocus(request)
            } else {
                audioManager.requestAudioFocus(audioFocusChangeListener,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            }
            // The mode is changed after focus is requested, using the caller's mode, which is
            // MODE_IN_COMMUNICATION by default.
            audioManager.setMode(mode)
        } else {
            /*
             * Restore previous audio mode.
             */
            audioManager.setMode(previousAudioMode)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Null if focus was never requested on this API level, in which case nothing is
                // abandoned.
                audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            } else {
                audioManager.abandonAudioFocus(audioFocusChangeListener)
            }
        }
    }

    abstract fun confirmLeave()

    /**
     * Back never finishes directly; the subclass decides through confirmLeave.
     */
    override fun onBackPressed() {
        confirmLeave()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == overlayRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twilio_video_audio_main)
        // API 27 and later use activity methods for these two behaviours, while older versions set
        // the equivalent window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true)
            setShowWhenLocked(true)
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setupCloseButton()
        // With Telecom support, the call starts only when no other call is active; otherwise the
        // inCallMessageResId toast appears and nothing starts, so that id must be set before this
        // runs. Without support, the call always starts through startCallWithoutTelecom.
        if (isTelecomSupported()) {
            val telecomManager =
                getSystemService(android.content.Context.TELECOM_SERVICE) as TelecomManager
            if (!telecomManager.isInCall) {
                startCall()
            }
            else {
                inCallMessageResId?.run { showToast(this, Toast.LENGTH_LONG) }
            }
        } else {
            startCallWithoutTelecom()
        }
    }

    abstract fun startCall()

    abstract fun startCallWithoutTelecom()

    /**
     * Open so subclasses can change the close behaviour; a layout without button_close leaves
     * nothing wired.
     */
    protected open fun setupCloseButton() {
        findViewById<ImageView>(R.id.button_close)?.run {
            this.setOnClickListener(ButtonClickListener(this@AbstractCallActivity))
        }
    }

    override fun onDestroy() {
        // Disposes pending subscriptions before the base class tears the activity down.
        compositeDisposable.clear()
        viewCompositeDisposable.clear()
        super.onDestroy()
    }

    abstract fun isTelecomSupported(): Boolean

    abstract fun getPermissionRequestCode(): Int

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored. all() is true for an empty grantResults
        // array, as when the request is interrupted, so that case also calls startCall, while any
        // denial finishes the activity.
        if (requestCode == getPermissionRequestCode()) {
            grantResults.toList().all {
                it == PackageManager.PERMISSION_GRANTED
            }.onTrue {
                startCall()
            }.onFalse {
                finish()
            }

        }
    }


    abstract fun onCallStateChanged(state: Int)


    override fun onStart() {
        super.onStart()
        val telephonyManager =
            getSystemService(android.content.Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }


    override fun onStop() {
        // Subscriptions survive a plain stop and are cleared here only when finishing; onDestroy
        // clears them again.
        if (isFinishing) {
            compositeDisposable.clear()
            viewCompositeDisposable.clear()
        }
        // unregister our listeners
        val telephonyManager =
            getSystemService(android.content.Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        super.onStop()
    }

    fun showFinishMeetDialog() {
        // Falls back to an empty nickname when no account is found, and the same nickname goes to
        // both the dialog and its success listener.
        val nickname = getAccount()?.nickname ?: ""
        FinishMeetDialog.newInstance(meetingId, nickname, meetingTitle, MeetSettlementSuccessListener(this@AbstractCallActivity, nickname)).show(supportFragmentManager, "FinishMeetDialog")
    }

}
