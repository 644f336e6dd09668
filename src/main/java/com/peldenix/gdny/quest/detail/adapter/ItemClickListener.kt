/*
 * Row click handler that passes its channel to the listener's onClickItem and does nothing when no
 * listener was given.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Channel

internal class ItemClickListener(private val listener: ChannelAdapter.OnChannelClickListener?, private val channel: Channel) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.let { it.onClickItem(channel) }
    }
}
