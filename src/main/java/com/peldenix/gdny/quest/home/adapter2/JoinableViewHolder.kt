/*
 * Fills a RecyclerView with every channel of a QuestHomeChannelItemModel, with no cap and no
 * header text. Clicks are routed through JoinableItemListener, so bookmark events carry this row's
 * position.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.MarginItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.adapter.ChannelAdapter
import com.peldenix.gdny.quest.home.adapter.HomeItem
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel
import com.peldenix.gdny.quest.home.item.QuestHomeChannelItemModel
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp

class JoinableViewHolder(container: ViewGroup) : BaseQuestViewHolder(container.inflate(R.layout.item_quest_header_joinable, false)) {
    // 참여 가능한 퀘스트
    override fun bind(item: BaseQuestHomeItemModel?, position: Int, listener: HomeItem?) {
        val clickListener = (listener as? QuestHomeListener)
        val header = (item as? QuestHomeChannelItemModel)
        val joinableItemListener = JoinableItemListener(clickListener, position)
        with(itemView) {

            val adapter = ChannelAdapter(joinableItemListener)

            // A missing model or null list leaves the new adapter empty, which clears the
            // previously shown channels once it is attached below.
            header?.items?.let {
                adapter.setItems(it)
            }

            findViewById<RecyclerView>(R.id.recycler1)?.let {
                it.adapter = adapter

                // The decoration survives recycling, so the count check keeps margins from being
                // added again on every bind.
                if (it.itemDecorationCount < 1)
                    it.addItemDecoration(MarginItemDecoration(
                        0,
                        getDp(10),
                        0,
                        getDp(20), 2, false, true))
            }
        }
    }
}
