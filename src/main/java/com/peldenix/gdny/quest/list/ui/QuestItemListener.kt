/*
 * Routes channel list clicks to the fragment. An item tap opens its detail screen, and a bookmark
 * tap passes the channel and position to changeBookmarkState.
 */
package com.peldenix.gdny.quest.list.ui

import android.widget.CheckBox
import com.peldenix.gdny.quest.adapter.ChannelListAdapter
import com.peldenix.gdny.repository.common.model.Channel

/**
 * 리스트 아이템 클릭 인터페이스 구현
 */
class QuestItemListener(private val fragment: QuestListFragment) : ChannelListAdapter.ChannelClickListener {
    override fun onItemClick(channel: Channel) {
        fragment.openQuestDetail(channel)
    }

    override fun onBookmarkClick(view:CheckBox,channel: Channel,position: Int) {
        // Nothing happens when the fragment's bookmarkViewModel is null.
        fragment.bookmarkViewModel?.changeBookmarkState(channel, position)
    }
}
