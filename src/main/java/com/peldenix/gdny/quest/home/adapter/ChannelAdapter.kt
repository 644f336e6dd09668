/*
 * Shows channels as cards with image, bookmark state, title, total cash, joined count and start
 * date, and routes taps to an optional ChannelClickListener. Item and bookmark taps go through
 * small listener objects that capture the channel and position when the holder is bound. The whole
 * list is replaced by setItems.
 */
package com.peldenix.gdny.quest.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.adapter2.setGroupAmtPay
import com.peldenix.gdny.quest.home.adapter2.setImage
import com.peldenix.gdny.quest.home.adapter2.setJoinedAndAmtUserCount
import com.peldenix.gdny.quest.home.adapter2.setQuestTitle
import com.peldenix.gdny.quest.home.adapter2.setStartDate
import com.peldenix.gdny.quest.home.adapter2.setVisibleLayoutDependsQuestType
import com.peldenix.gdny.repository.common.model.Channel

class ChannelAdapter(val listener: ChannelClickListener? = null) : RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {
    /**
     * The adapter's own copy of the channels, changed only through setItems.
     */
    private val items: MutableList<Channel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Clears then copies, so later changes to the caller's list do not reach the adapter.
     */
    fun setItems(newItem: List<Channel>) {
        items.clear()
        items.addAll(newItem)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        holder.bind(items[position], position, listener)
    }

    /**
     * Every view type gets the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder = ChannelViewHolder(parent)

    class ChannelViewHolder(container: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(container.context).inflate(R.layout.item_module_type_c_first_new, container, false)) {
        fun bind(channel: Channel, position: Int, listener: ChannelClickListener? = null) {
            // Listeners are set again on each bind because holders are recycled, so a tap reports
            // the channel now shown rather than an earlier one.
            itemView.setOnClickListener(ChannelItemClickListener(listener, channel, position))

            itemView.findViewById<ImageView>(R.id.image_main).apply {
                this.setImage(channel, R.drawable.ic_img_module_type_c_default)
            }

            // Looked up with a safe call, so a layout without the bookmark skips this block; a
            // missing bookmarked flag shows unchecked.
            itemView.findViewById<CheckBox>(R.id.button_bookmark)?.apply {
                isChecked = channel?.current_user_actions?.bookmarked?:false
                setOnClickListener(ChannelBookmarkClickListener(listener, channel, position))
            }

            // Passes the total cash and second subtitle views so their visibility is set from the
            // channel's quest type.
            setVisibleLayoutDependsQuestType(channel,*arrayOf<View>(itemView.findViewById<TextView>(R.id.text_total_cash),itemView.findViewById<TextView>(R.id.text_sub2)))

            itemView.findViewById<TextView>(R.id.text_title).apply {
                this.setQuestTitle(channel)
            }

            itemView.findViewById<TextView>(R.id.text_total_cash).apply {
                this.setGroupAmtPay(channel)
            }

            itemView.findViewById<TextView>(R.id.text_sub1).apply {
                this.setJoinedAndAmtUserCount(channel)
            }

            itemView.findViewById<TextView>(R.id.text_sub2).apply {
                this.setStartDate(channel)
            }
        }
    }

    /**
     * onBookmarkClick gets the tapped CheckBox and the position along with the channel.
     */
    interface ChannelClickListener {
        fun onItemClick(channel: Channel)
        fun onBookmarkClick(checkBox: CheckBox, channel: Channel, position: Int)
    }
}
