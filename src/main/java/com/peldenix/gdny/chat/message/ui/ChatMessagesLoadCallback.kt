/*
 * Receives a batch of chat messages. It clears the loading state, maps the messages together with
 * the channel's members into MessageItems, gives them to the adapter, scrolls to the last entry
 * and then calls synchronizationStatusAll. An error only clears the loading state.
 */
package com.peldenix.gdny.chat.message.ui

import com.peldenix.gdny.chat.message.data.MessageItem
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message

class ChatMessagesLoadCallback(private val fragment: BaseChatFragment) : CallbackListener<List<Message>>() {
    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        fragment.viewModel?.setChatLoaingState(false)
    }

    override fun onSuccess(messages: List<Message>) {
        fragment.viewModel?.setChatLoaingState(false)

        var mappedList = ArrayList<MessageItem>()
        // Requires the fragment's channel to be set already, because a null channel throws here.
        val members = fragment.channel!!.members

        if(!messages.isEmpty()) {
            mappedList.addAll(fragment.viewModelMapper.map(messages, members))

            // A non-empty batch with fewer than 50 mapped items, for example 12, switches off
            // further loading. An empty batch leaves the flag unchanged.
            if(mappedList.size < 50) {
                fragment.moreloadingEnable = false
            }

        }

        fragment.chatMessagesAdapter?.setData(mappedList)
        fragment.recyclerViewChat?.scrollToPosition(mappedList.size - 1)
        fragment.synchronizationStatusAll()
    }

}
