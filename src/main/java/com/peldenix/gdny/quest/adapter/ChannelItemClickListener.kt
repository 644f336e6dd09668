/*
 * Forwards a tap on a whole row to the adapter's listener, with the channel captured at bind time.
 * With a null listener the tap does nothing.
 */
package com.peldenix.gdny.quest.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Channel

internal class ChannelItemClickListener(private val listener: ChannelListAdapter.ChannelClickListener?, private val channel: Channel, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener?.onItemClick(channel)
    }
}
