/*
 * Bridges the SDK's push-message results to an InviteCallback, wrapping each raw invite or
 * cancellation before handing it on.
 */
package app.voice

import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener

class InviteMessageListener(private val messageListener: InviteCallback) : MessageListener {

    override fun onCallInvite(callInvite: CallInvite) {
        messageListener.onCallInvite(CallInviteWrapper(callInvite))
    }

    override fun onCancelledCallInvite(
        cancelledCallInvite: CancelledCallInvite,
        callException: CallException?
    ) {
        // The callException is not forwarded; only the cancelled invite reaches the callback.
        messageListener.onCancelledCallInvite(CancelCallInviteWrapper(cancelledCallInvite))
    }
}
