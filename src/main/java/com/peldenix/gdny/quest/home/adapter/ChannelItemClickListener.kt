/*
 * Forwards an item tap to the optional listener with the channel captured when the holder was
 * bound.
 */
package com.peldenix.gdny.quest.home.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Channel

internal class ChannelItemClickListener(private val listener: ChannelAdapter.ChannelClickListener?, private val channel: Channel, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.onItemClick(channel)
    }
}
