package com.peldenix.gdny.chat.message.ui

import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber

/**
 * After the server's join, the channel is opened either way: a member that was already in it
 * gets a failed join but can still read it.
 */
internal class ChannelJoinCallback(private val fragment: BaseChatFragment) : OnSuccessListener<Boolean> {
    override fun onSuccess(joined: Boolean?) {
        Timber.d("joinChannel $joined")
        fragment.fetchChannel()
    }
}
