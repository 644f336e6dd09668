/*
 * For each emitted Unit, switches the activity to ConnectingState before calling connectToChannel.
 */
package com.peldenix.gdny.chat.voice.ui

import io.reactivex.functions.Consumer

class StateAcceptConsumer(private val controller: TwilioVoiceActivity.OutgoingCallState) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        controller.activity.state = controller.activity.ConnectingState()
        controller.activity.connectToChannel()
    }
}
