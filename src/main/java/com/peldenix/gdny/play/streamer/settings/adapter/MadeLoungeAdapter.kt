/*
 * Shows channels as a checkbox list and keeps the selection as room ids in chatRoomIds. Each bind
 * attaches a fresh ChannelCheckListener that edits chatRoomIds, while checkAll rebuilds the whole
 * set and the allChecked flag. Channels with no room id never enter chatRoomIds, so their checkbox
 * follows allChecked alone.
 */
package com.peldenix.gdny.play.streamer.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel

class MadeLoungeAdapter(internal val listener: ((Boolean) -> Unit)) :RecyclerView.Adapter<MadeLoungeAdapter.CheckBoxHolder>() {

    var channels = arrayListOf<Channel>()
    var chatRoomIds = arrayListOf<String>()
    private var allChecked = false

    fun appendData(channels : List<Channel>){
        val position = this.channels.size
        this.channels.addAll(channels)
        // Inserts after the current last row, e.g. with 5 rows and 3 new channels it reports
        // inserts at positions 5 to 7.
        notifyItemRangeInserted(position, channels.size)
    }

    fun setData(channels : List<Channel>){
        this.channels.clear()
        this.channels.addAll(channels)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MadeLoungeAdapter.CheckBoxHolder {
        val  view = LayoutInflater.from(parent.context).inflate(R.layout.g_item_live_setting, parent, false) as CheckBox
        return CheckBoxHolder(view)
    }

    override fun getItemCount(): Int = channels.size

    fun checkAll(checked : Boolean){
        chatRoomIds.clear()
        allChecked = checked
        if (checked) {
            channels.forEach { channel ->
                channel?.rocket_chat_room_id?.let { id ->
                    chatRoomIds.add(id)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CheckBoxHolder, position: Int) {
        val roomId = channels[position].rocket_chat_room_id
        // Detaching the old listener first stops the isChecked assignment from firing it and
        // editing chatRoomIds for a recycled row.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = if (roomId == null) allChecked else chatRoomIds.contains(roomId)
        holder.checkBox.text = channels[position].name
        holder.checkBox.setOnCheckedChangeListener(ChannelCheckListener(this, position))
    }

    class CheckBoxHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

}
