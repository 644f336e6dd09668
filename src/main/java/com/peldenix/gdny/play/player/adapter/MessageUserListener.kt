package com.peldenix.gdny.play.player.adapter

import com.peldenix.gdny.chat.message.data.MessageItem
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.User
import timber.log.Timber

class MessageUserListener internal constructor(private val adapter: LiveChatMessagesAdapter, private val viewHolder: LiveChatMessagesAdapter.MessageViewHolder, private val item: MessageItem) : CallbackListener<User>() {

    /**
     * Only logs; the row keeps the bare message body without a sender.
     */
    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        Timber.d("MessageViewHolder getUser onError : " + errorInfo?.message)
    }

    /**
     * Caches the user on the item so later binds skip the fetch, then redraws the holder only if
     * it still shows this item.
     */
    override fun onSuccess(user: User?) {
        Timber.d("MessageViewHolder getUser onSuccess : " + user?.friendlyName)
        item.user  = user
        if (adapter.getData(viewHolder.adapterPosition) === item) {
            adapter.setUser(viewHolder.itemView, item)
        }
    }

}
