/*
 * Lazy initializer that fetches the activity-scoped ChatViewModel from viewModelFactory, so each
 * call for the same activity yields the same instance.
 */
package com.peldenix.gdny.play.streamer

import androidx.lifecycle.ViewModelProviders
import app.chat.room.ChatViewModel

internal class ChannelViewModelLazy(private val activity: StreamerActivity) : Function0 <ChatViewModel> {

    override fun invoke() : ChatViewModel {
        return ViewModelProviders.of(activity , activity.viewModelFactory).get(ChatViewModel::class.java)
    }
}
