/*
 * Click handler built for each ranking slot. On click it passes only the stored channel to the
 * listener's onChannelClick, and it does nothing when the listener is null.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import com.peldenix.gdny.quest.home.item.QuestHomeChannelItemModel
import com.peldenix.gdny.repository.common.model.Channel

class ChannelClickListener2(
        val channel: Channel,
        val position: Int,
        val itemView: View,
        val holder: Top30RankingViewHolder,
        val item: QuestHomeChannelItemModel,
        val listener: QuestHomeListener? = null) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener?.onChannelClick(channel)
    }
}
