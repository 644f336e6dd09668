/*
 * Adapts ChannelAdapter's row callbacks to QuestHomeListener by adding the outer list position
 * fixed at construction, so bookmark handling knows which home row changed; a null listener drops
 * every click.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.widget.CheckBox
import com.peldenix.gdny.quest.home.adapter.ChannelAdapter
import com.peldenix.gdny.repository.common.model.Channel

class BookmarkItemListener(private val listener: QuestHomeListener?, private val position: Int): ChannelAdapter.ChannelClickListener {
    override fun onItemClick(channel: Channel) {
        listener?.onChannelClick(channel)
    }

    override fun onBookmarkClick(view: CheckBox, channel: Channel, flag: Int) {
        listener?.onBookmarkClick(view, channel, position, flag)
    }

}
