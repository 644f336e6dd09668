/*
 * Click handler that passes the stored item's viewType to the listener's onGoAllChannelClick when
 * clicked. With a null listener the click does nothing.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import com.peldenix.gdny.quest.home.item.QuestHomeChannelItemModel

class GoAllChannelClickListener2(
        val item: QuestHomeChannelItemModel,
        val itemView: View,
        val holder: Top30RankingViewHolder,
        val listItem: QuestHomeChannelItemModel,
        val listener: QuestHomeListener? = null) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener?.onGoAllChannelClick(item.viewType)
    }
}
