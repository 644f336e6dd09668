/*
 * Callback for a sent message that only logs the result and its body; onError is left to the base
 * CallbackListener.
 */
package com.peldenix.gdny.chat.message.ui

import com.twilio.chat.CallbackListener
import com.twilio.chat.Message
import timber.log.Timber

internal class SendMessageListener : CallbackListener<Message?>() {
    override fun onSuccess(result: Message?) {
        Timber.d("sendMessage : $result : ${result?.messageBody}")
    }
}
