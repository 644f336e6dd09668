/*
 * Completion callback for chat sends that logs the sent message and its body on success.
 */
package com.peldenix.gdny.chat.message.ui

import com.twilio.chat.CallbackListener
import com.twilio.chat.Message
import timber.log.Timber

class SendMessageCallback : CallbackListener<Message>() {

    override fun onSuccess(message: Message?) {
        Timber.d("sendMessage : ${message} : ${message?.messageBody}")
    }
}
