/*
 * Fills the comment list from a loaded batch of chat messages. It clears the loading state, maps
 * the messages together with the channel's members into MessageItems, hands them to the adapter,
 * and scrolls to the newest one. On error, it only clears the loading state.
 */
package com.peldenix.gdny.play.player

import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.chat.message.data.MessageItem
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import com.peldenix.talvaren.R
import timber.log.Timber

class MessagesLoadListener(val activity: StreamingPlayerActivity) : CallbackListener<List<Message>>(){
    override fun onError(info: ErrorInfo?) {
        super.onError(info)
        activity.viewModel?.setChatLoaingState(false)
    }

    override fun onSuccess(messages: List<Message>) {
        activity.viewModel?.setChatLoaingState(false)
        val list = mutableListOf<MessageItem>()
        // activity.channel must already be set when this callback runs, or the !! throws.
        val members = activity.channel!!.members
        if(messages.isNotEmpty()) {
            messages.forEach {
                Timber.d("Message Body: ${it.messageBody} : ${it.channelSid} : ${it.dateCreated}")
            }
            list.addAll(activity.viewModelMapper.map(messages,members))
        }
        // An empty batch still replaces the adapter's data with an empty list.
        activity.chatMessagesAdapter?.setData(list)
        // Example: with 5 items this scrolls to index 4, the last one.
        activity.findViewById<RecyclerView>(R.id.recycler_comment)?.scrollToPosition(list.size - 1)
    }
}
