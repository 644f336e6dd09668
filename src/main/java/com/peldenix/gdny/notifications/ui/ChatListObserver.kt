/*
 * Forwards each paged chat list the observed LiveData emits, null included, straight to the
 * channel adapter, with no filtering or transformation.
 */
package com.peldenix.gdny.notifications.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.notifications.adapter.TwilioChatChannelAdapter
import com.peldenix.gdny.repository.chat.model.NotificationChat

class ChatListObserver(val adapter: TwilioChatChannelAdapter) : Observer<PagedList<NotificationChat>> {
    override fun onChanged(list: PagedList<NotificationChat>?) {
        adapter.submitList(list)
    }
}
