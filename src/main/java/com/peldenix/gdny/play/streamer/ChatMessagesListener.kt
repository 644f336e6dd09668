/*
 * Receives a fetched batch of chat messages and fills the live-chat list with it. The loading flag
 * is cleared on both success and error. On success, the messages are mapped together with the
 * channel's members into list items, handed to the adapter and scrolled to the newest one.
 */
package com.peldenix.gdny.play.streamer

import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.data.MessageItem
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import timber.log.Timber

class ChatMessagesListener internal constructor(private val activity: StreamerActivity) : CallbackListener<List<Message>>() {

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)
        activity.viewModel?.setChatLoaingState(false)
    }

    override fun onSuccess(messages: List<Message>) {
        activity.viewModel?.setChatLoaingState(false)
        val items = mutableListOf<MessageItem>()
        // The activity's channel must already be set when this callback runs, because the non-null
        // assertion throws otherwise.
        val sids = activity.channel!!.members
        if (messages.isNotEmpty()) {
            for (m in messages) {
                Timber.d("Message Body: ${m.messageBody} : ${m.channelSid} : ${m.dateCreated}")
            }
            items.addAll(activity.viewModelMapper.map(messages, sids))
        }
        (activity.chatMessagesAdapter)?.setData(items)
        activity.findViewById<RecyclerView>(R.id.recycler_live_chat)?.scrollToPosition(items.size - 1)
    }
}
