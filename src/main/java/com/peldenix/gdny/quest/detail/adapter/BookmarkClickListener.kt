/*
 * Click handler for a channel's bookmark checkbox that reports the channel, its position and the
 * owning ChannelAdapter to the listener.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.common.model.Channel

internal class BookmarkClickListener(private val listener: ChannelAdapter.OnChannelClickListener?, private val channel: Channel, private val position: Int, private val checkBox: CheckBox) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.let {
            // The checkbox must sit exactly two levels below the RecyclerView; any other nesting
            // makes these casts throw.
            val rv = checkBox.parent.parent as RecyclerView
            val adpater = rv.adapter as ChannelAdapter
            it.onClickBookmark(channel, position, adpater)
        }
    }
}
