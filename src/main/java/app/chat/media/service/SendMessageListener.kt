/*
 * Bridges a send callback to a deferred. On success it logs the sent message's sid and type and
 * completes the deferred with Unit. On error it logs the code and message and fails the deferred
 * with a RuntimeException carrying both.
 */
package app.chat.media.service

import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import kotlinx.coroutines.CompletableDeferred

class SendMessageListener(private val deferred: CompletableDeferred<Unit>) : CallbackListener<Message>() {
    override fun onSuccess(message: Message?) {
        timber.log.Timber.d("Media message sent - sid: ${message?.sid}, type: ${message?.type}")
        timber.log.Timber.d("sendMessage : Media message sent - sid: ${message?.sid}, type: ${message?.type}")
        deferred.complete(Unit)
    }

    override fun onError(errorInfo: ErrorInfo?) {
        timber.log.Timber.e("sendMessage : Media message failed - code: ${errorInfo?.code}, message: ${errorInfo?.message}")
        // The suspended upload rethrows this exception from its await.
        deferred.completeExceptionally(RuntimeException("Media message send failed: ${errorInfo?.code} ${errorInfo?.message}"))
    }
}
