/*
 * Forwards a tap on a row's bookmark checkbox to the adapter's listener. The channel and position
 * are fixed when the row is bound, and the tapped view is cast to CheckBox.
 */
package com.peldenix.gdny.quest.adapter

import android.view.View
import android.widget.CheckBox
import com.peldenix.gdny.repository.common.model.Channel

internal class ChannelBookmarkClickListener(private val listener: ChannelListAdapter.ChannelClickListener?,
                                  private val channel: Channel,
                                  private val position: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onBookmarkClick(v as CheckBox, channel, position)
    }
}
