/*
 * Binds one Channel into a quest card row, filling in the title, total amount, user count, an
 * optional start-date line and a cover image, and setting up click handling. onBindViewHolder
 * finds each child view and passes it to a matching setter. isBanner hides the total amount and
 * turns off the start-date line. Bookmark clicks go through BookmarkClickListener and row clicks
 * through ItemClickListener. Both forward to the ChannelAdapter.OnChannelClickListener given at
 * bind time.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.countDday
import com.peldenix.gdny.util.extensions.sumTotalPayAmt
import com.peldenix.gdny.util.extensions.toQuestStartedAt
import com.peldenix.gdny.util.glide.GlideApp

class QuestChannelViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_module_type_c_first_quest, parent, false)) {

    fun onBindViewHolder(item: Channel, position: Int, isBanner: Boolean, onClickedItemListener: ChannelAdapter.OnChannelClickListener) {
        setTitle(itemView.findViewById(R.id.text_title), item)
        setTotalPrice(itemView.findViewById(R.id.text_total_cash), item, isBanner)
        setUserCount(itemView.findViewById(R.id.text_sub1), item)
        // Passing !isBanner means banner rows never show the start-date line.
        updateDday(itemView, item, !isBanner)
        setImage(itemView.findViewById(R.id.image_main), item, R.drawable.ic_img_module_type_c_default)

        bindBookmark(itemView.findViewById(R.id.button_bookmark), item, position, onClickedItemListener)
        bindItemClick(itemView, item, onClickedItemListener)
    }

    fun setImage(v: ImageView, data: Channel, defaultImageRes: Int) {
        // Clips the drawn image to the view's outline, so the image follows the background's
        // shape.
        v.clipToOutline = true

        // Only the first cover image is loaded; when there is none, no load is started and the
        // placeholder is not set.
        data.cover_images?.firstOrNull()?.let {
            GlideApp.with(v.context)
                .load(it.url)
                .placeholder(defaultImageRes)
                .into(v)
        }
    }

    fun setTitle(v: TextView, data: Channel) {
        v.text = data.name
    }

    private fun updateDday(targetView: View, data: Channel, subTitlePrefix: Boolean) {
        // The start line and its separator dot show only for non-banner rows whose started_at is
        // set and whose countDday result is zero or more; otherwise both are hidden.
        if(subTitlePrefix && data.started_at != null && countDday(data.started_at!!) >= 0) {
            targetView.findViewById<TextView>(R.id.text_sub2).text = toQuestStartedAt(data.started_at!!, targetView.context)
            targetView.findViewById<TextView>(R.id.text_sub2).visibility = View.VISIBLE
            targetView.findViewById<TextView>(R.id.text_sub_dot).visibility = View.VISIBLE
        } else {
            targetView.findViewById<TextView>(R.id.text_sub2).visibility = View.GONE
            targetView.findViewById<TextView>(R.id.text_sub_dot).visibility = View.GONE
        }
    }

    private fun setUserCount(v: TextView, data: Channel) {
        // quest_user_count is a format string that user_count is filled into.
        v.text = String.format(v.context.getString(R.string.quest_user_count), data.user_count)
    }

    private fun setTotalPrice(v: TextView, data: Channel, isBanner: Boolean) {
        // Banner rows hide the amount; other rows show the sum that sumTotalPayAmt computes from
        // total_pay_amt and deposit.
        if (isBanner) {
            v.visibility = View.GONE
        } else if (!isBanner) {
            v.text = String.format(v.context.getString(R.string.quest_total_price, sumTotalPayAmt(data.total_pay_amt, data.deposit)))
        }
    }

    private fun bindBookmark(checkBox: CheckBox, channel: Channel, index: Int, listener: ChannelAdapter.OnChannelClickListener?) {
        // The box starts unchecked when current_user_actions or its bookmarked flag is null.
        checkBox.isChecked = channel.current_user_actions?.bookmarked == true
        checkBox.setOnClickListener(BookmarkClickListener(listener, channel, index, checkBox))
    }

    /**
     * The listener is attached to the whole row root, so a tap anywhere outside the checkbox
     * counts as an item click.
     */
    private fun bindItemClick(view: View, channel: Channel, listener: ChannelAdapter.OnChannelClickListener?) {
        view.setOnClickListener(ItemClickListener(listener, channel))
    }
}
