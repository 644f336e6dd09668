/*
 * Function that fetches the activity-scoped ChatViewModel through the activity's viewModelFactory,
 * so repeated calls give back the same instance.
 */
package com.peldenix.gdny.play.player

import androidx.lifecycle.ViewModelProviders
import app.chat.room.ChatViewModel

class ChatViewModelProvider(val activity: StreamingPlayerActivity) : Function0<ChatViewModel> {
    override fun invoke(): ChatViewModel {
        return  ViewModelProviders.of(activity, activity.viewModelFactory).get(ChatViewModel::class.java)
    }
}
