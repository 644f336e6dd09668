/*
 * Forwards a bookmark tap with the tapped view cast to CheckBox, plus the channel and position
 * captured at bind; a null listener ignores it.
 */
package com.peldenix.gdny.quest.home.adapter

import android.view.View
import android.widget.CheckBox
import com.peldenix.gdny.repository.common.model.Channel

internal class ChannelBookmarkClickListener(private val listener: ChannelAdapter.ChannelClickListener?, private val channel: Channel, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener?.onBookmarkClick(view as CheckBox, channel, position)
    }
}
