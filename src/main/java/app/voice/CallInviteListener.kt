/*
 * Receives SDK events for a call created by accepting an invite and forwards connect, failure,
 * disconnect and ringing to an optional CallEventListener, while reconnects are only logged.
 */
package app.voice

import timber.log.Timber
import com.twilio.voice.Call
import com.twilio.voice.CallException

/**
 * Unlike ActiveCallListener, none of these callbacks touch TwilioVoiceHelper.activeCall and error
 * codes are not inspected, so disconnect() reaches an accepted call only after registerActiveCall.
 */
class CallInviteListener(
    private val wrapper: CallInviteWrapper,
    private val callback: CallEventListener?
) : Call.Listener {

    override fun onConnectFailure(call: Call, callException: CallException) {
        Timber.d("onConnectFailure in ${wrapper.TAG}")
        callback?.onConnectFailure(CallWrapper(call))
    }

    override fun onConnected(call: Call) {
        Timber.d("onConnected in ${wrapper.TAG}")
        callback?.onConnected(CallWrapper(call))
    }

    override fun onDisconnected(call: Call, e: CallException?) {
        Timber.d("onDisconnected in ${wrapper.TAG}")
        callback?.onDisconnected(CallWrapper(call))
    }

    override fun onReconnected(call: Call) {
        Timber.d("onReconnected in ${wrapper.TAG}")
    }

    override fun onReconnecting(call: Call, callException: CallException) {
        Timber.d("onReconnecting in ${wrapper.TAG}")
    }

    override fun onRinging(call: Call) {
        Timber.d("onRinging in ${wrapper.TAG}")
        callback?.onRinging(CallWrapper(call))
    }
}
