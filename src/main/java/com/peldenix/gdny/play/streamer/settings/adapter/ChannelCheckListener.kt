/*
 * Keeps the adapter's chatRoomIds in step with one row's checkbox, adding that channel's room id
 * when checked and removing it when unchecked.
 */
package com.peldenix.gdny.play.streamer.settings.adapter

import android.widget.CompoundButton

internal class ChannelCheckListener(private val adapter: MadeLoungeAdapter, private val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkBox: CompoundButton?, isChecked: Boolean) {
        adapter.channels[position]?.rocket_chat_room_id?.let {
            if (isChecked) {
                adapter.chatRoomIds.add(it)
            } else {
                // Unchecking also reports false to the adapter's callback; channels without a room
                // id do nothing.
                adapter.listener.invoke(false)
                adapter.chatRoomIds.remove(it)
            }
        }
    }
}
