/*
 * Loads older messages when the chat list comes to rest at its top. It takes the message index of
 * the adapter's first item and requests the 50 messages before it, and MessagesLoadedListener
 * handles the reply.
 */
package com.peldenix.gdny.chat.message.ui

import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

internal class ScrollLoadListener(val fragment: BaseChatFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so the checks run only once scrolling stops.
        if (newState == 0) {
            //맨 처음 스크롤 인지 아닌지를 bool 변수로 체크
            if (!fragment.moreloadingEnable)
                return

            //로딩중 리턴
            if (fragment.isMoreloading)
                return

            //스크롤이 최상단 일때
            if (!recyclerView.canScrollVertically(-1)) {
                val message_index = fragment.chatMessagesAdapter?.getData(0)?.message?.messageIndex ?: -1L
                Timber.d("onScrollStateChanged $message_index")
                // An empty adapter or a first item without a message gives -1, and no request is
                // sent.
                if(message_index == -1L) return
                // Both flags are set before the request, so later idle events return early until
                // MessagesLoadedListener clears them.
                fragment.isMoreloading = true
                fragment.viewModel?.setChatLoaingState(true)
                fragment?.channel?.messages?.getMessagesBefore(message_index, 50, MessagesLoadedListener(this))
            }

        }
    }
}
