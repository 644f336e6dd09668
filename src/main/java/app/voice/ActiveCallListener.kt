/*
 * Receives SDK events for outgoing calls started by TwilioVoiceHelper.connect, keeps the helper's
 * activeCall in step with them and forwards each event to an optional CallEventListener as a
 * CallWrapper. Reconnect events are only logged.
 */
package app.voice

import timber.log.Timber
import com.twilio.voice.Call
import com.twilio.voice.CallException

class ActiveCallListener(
    private val helper: TwilioVoiceHelper,
    private val listener: CallEventListener?
) : Call.Listener {

    override fun onConnectFailure(call: Call, callException: CallException) {
        Timber.d("onConnectFailure in ${helper.TAG}, callException=${callException.explanation}")
        // Error code 31486 goes to onConnectionCancelled, 31603 to onConnectionDeclined and any
        // other code to onConnectFailure; activeCall is left as connect set it.
        when (callException.errorCode) {
            31486 -> listener?.onConnectionCancelled()
            31603 -> listener?.onConnectionDeclined()
            else -> {
                listener?.onConnectFailure(CallWrapper(call))
            }
        }
    }

    override fun onConnected(call: Call) {
        Timber.d("onConnected in ${helper.TAG}")
        // Set before notifying, so the listener already sees this call through getActiveCallSid.
        helper.activeCall = call
        listener?.onConnected(CallWrapper(call))
    }

    override fun onDisconnected(call: Call, e: CallException?) {
        Timber.d("onDisconnected in ${helper.TAG}, callException=${e?.explanation}")
        listener?.onDisconnected(CallWrapper(call))
        // Cleared only after notifying, so the listener can still read the ending call's sid from
        // the helper.
        helper.activeCall = null
    }

    override fun onReconnected(call: Call) {
        Timber.d("onReconnected in ${helper.TAG}")
    }

    override fun onReconnecting(call: Call, callException: CallException) {
        Timber.d("onReconnecting in ${helper.TAG}")
    }

    override fun onRinging(call: Call) {
        Timber.d("onRinging in ${helper.TAG}")
        helper.activeCall = call
        listener?.onRinging(CallWrapper(call))
    }
}
