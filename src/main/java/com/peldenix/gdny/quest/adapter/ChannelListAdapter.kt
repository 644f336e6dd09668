/*
 * Shows paged channels as cards in a RecyclerView. A PagedListAdapter uses ChannelDiffCallback to
 * work out which rows changed. Each bind fills the card through shared extension helpers. It also
 * attaches fresh click listeners that capture the channel and position, so every tap reports
 * through the one ChannelClickListener the adapter was built with.
 */
package com.peldenix.gdny.quest.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.adapter2.setGroupAmtPay
import com.peldenix.gdny.quest.home.adapter2.setImage
import com.peldenix.gdny.quest.home.adapter2.setJoinedAndAmtUserCount
import com.peldenix.gdny.quest.home.adapter2.setQuestTitle
import com.peldenix.gdny.quest.home.adapter2.setStartDate
import com.peldenix.gdny.quest.home.adapter2.setVisibleLayoutDependsQuestType
import com.peldenix.gdny.repository.common.model.Channel
import kotlinx.android.synthetic.main.item_module_type_c_first_new.view.*

class ChannelListAdapter(
    val listener: ChannelClickListener? = null
) : PagedListAdapter<Channel, ChannelListAdapter.ChannelViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded yet, and such a row is not
        // bound.
        getItem(position)?.let { channel ->
            holder.bind(channel, position, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        return ChannelViewHolder(parent)
    }

    class ChannelViewHolder(container: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(container.context)
            .inflate(R.layout.item_module_type_c_first_new, container, false)
    ) {
        fun bind(channel: Channel, position: Int, listener: ChannelClickListener? = null) {
            val itemView = this.itemView
            // Listeners are replaced on every bind, so a recycled view reports the channel it
            // shows now.
            itemView.setOnClickListener(ChannelItemClickListener(listener, channel, position))
            itemView.image_main.setImage(channel, R.drawable.ic_img_module_type_c_default)
            // The bookmark view is reached with a safe call, so a layout without it skips bookmark
            // state and taps.
            itemView.button_bookmark?.let { box ->
                box.isChecked = channel.current_user_actions?.bookmarked ?: false
                box.setOnClickListener(ChannelBookmarkClickListener(listener, channel, position))
            }
            // Hands over the cash view and the start-date view so the helper can show or hide them
            // by quest type.
            setVisibleLayoutDependsQuestType(
                channel,
                *arrayOf<View>(itemView.text_total_cash, itemView.text_sub2)
            )
            itemView.text_title.setQuestTitle(channel)
            itemView.text_total_cash.setGroupAmtPay(channel)
            itemView.text_sub1.setJoinedAndAmtUserCount(channel)
            itemView.text_sub2.setStartDate(channel)
        }
    }

    interface ChannelClickListener {
        fun onBookmarkClick(button: CheckBox, channel: Channel, position: Int)
        fun onItemClick(channel: Channel)
    }

    companion object {
        private val DIFF_CALLBACK = ChannelDiffCallback()
    }
}
