/*
 * Receives a page of older chat messages requested by ScrollLoadListener. On success or error it
 * clears the fragment's loading flags. On success it also maps the messages with the channel
 * members and appends them to the adapter.
 */
package com.peldenix.gdny.chat.message.ui

import android.view.View
import com.peldenix.gdny.chat.message.data.MessageItem
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message

internal class MessagesLoadedListener(private val scrollListener: ScrollLoadListener) : CallbackListener<List<Message>>() {
    /**
     * On error the loading view is hidden and the loading state is cleared, so the scroll listener
     * can load the page again.
     */
    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        scrollListener.fragment.isMoreloading = false
        scrollListener.fragment.viewModel?.setChatLoaingState(false)
        scrollListener.fragment.loadingView?.let {
            it.visibility = View.GONE
        }
    }

    override fun onSuccess(result: List<Message>?) {
        val fragment = scrollListener.fragment
        fragment.isMoreloading = false
        fragment.viewModel?.setChatLoaingState(false)
        // A null result skips mapping and appending and leaves moreloadingEnable as it was.
        result?.let {
            val items: MutableList<MessageItem> = mutableListOf()
            // This assumes the fragment still has a channel when the page arrives.
            val channel = fragment.channel!!
            val members = channel.members
            if(!it.isNullOrEmpty()){
                val tmp = fragment.viewModelMapper.map(it, members)
                items.addAll(tmp)
            }
            // A page shorter than the 50 requested turns paging off; for example, 32 or 0 items
            // disable it, while exactly 50 keeps it on.
            if(items.size < 50) fragment.moreloadingEnable = false
            fragment.chatMessagesAdapter?.appendData(items)
        }
    }
}
