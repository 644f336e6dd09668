/*
 * Shows a list of Channel rows in a RecyclerView, creating one QuestChannelViewHolder per row.
 * Each holder gets its channel, its position, the fixed joined flag and the click listener.
 * setItem replaces the whole list and redraws every row.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.repository.common.model.Channel

class ChannelAdapter(
    private val onClickedItemListener: OnChannelClickListener,
    private val joined:Boolean
) : RecyclerView.Adapter<QuestChannelViewHolder>() {
    /**
     * Empty until setItem has received a non-null list.
     */
    private var questList: List<Channel> = emptyList()

    override fun getItemCount(): Int = questList.size

    /**
     * A null list is ignored and the previous rows stay; any other list replaces the old one by
     * reference.
     */
    fun setItem(channelList: List<Channel>?) {
        if (channelList == null) return
        questList = channelList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QuestChannelViewHolder, position: Int) {
        holder.onBindViewHolder(questList[position], position, joined, onClickedItemListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestChannelViewHolder {
        return QuestChannelViewHolder(parent)
    }

    interface OnChannelClickListener {
        fun onClickBookmark(questChannel: Channel, position: Int, rv: RecyclerView.Adapter<QuestChannelViewHolder>)
        fun onClickItem(questChannel: Channel)
    }
}
