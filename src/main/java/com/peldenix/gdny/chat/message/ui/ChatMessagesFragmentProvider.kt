/*
 * Wraps a channel sid in a no-argument function that builds a new ChatMessagesFragment on each
 * call.
 */
package com.peldenix.gdny.chat.message.ui

import androidx.fragment.app.Fragment

internal class ChatMessagesFragmentProvider(private val channelSid: String) : () -> Fragment{
    override fun invoke(): Fragment = newChatMessagesFragment(channelSid)

}
