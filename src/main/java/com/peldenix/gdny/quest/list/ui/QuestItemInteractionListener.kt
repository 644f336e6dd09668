/*
 * Routes channel list clicks to the host activity. A bookmark tap passes the channel and its
 * adapter position to the activity's view model, and an item tap opens that channel's detail
 * screen.
 */
package com.peldenix.gdny.quest.list.ui

import android.widget.CheckBox
import com.peldenix.gdny.quest.adapter.ChannelListAdapter
import com.peldenix.gdny.repository.common.model.Channel

class QuestItemInteractionListener internal constructor(private val activity: QuestPopularListActivity): ChannelListAdapter.ChannelClickListener {
    override fun onBookmarkClick(view: CheckBox, channel: Channel, position: Int) {
        activity.viewModel?.changeBookmarkState(channel, position)
    }

    override fun onItemClick(channel: Channel) {
        activity?.let {
            it.openQuestDetail(channel)
        }
    }
}
