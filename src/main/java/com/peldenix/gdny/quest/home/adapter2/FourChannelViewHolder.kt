/*
 * Shows a header with up to four quest channels in a RecyclerView, plus an optional link to the
 * full list. Each bind builds a new ChannelAdapter whose callbacks go through
 * BookmarkItemListener, so bookmark events carry this row's position.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.MarginItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.adapter.ChannelAdapter
import com.peldenix.gdny.quest.home.adapter.HomeItem
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel
import com.peldenix.gdny.quest.home.item.QuestHomeHeaderItemModel
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp

/**
 * 최대 4개의 퀘스트 까지 노출되는 화면...
 * */
class FourChannelViewHolder(container: ViewGroup) : BaseQuestViewHolder(container.inflate(R.layout.item_quest_header_four_channel, false)) {
    override fun bind(item: BaseQuestHomeItemModel?, position: Int, listener: HomeItem?) {
        val clickListener = (listener as? QuestHomeListener)
        val header = (item as? QuestHomeHeaderItemModel)
        val bookmarkClickListener = BookmarkItemListener(clickListener, position)
        with(itemView) {

            val adapter = ChannelAdapter(bookmarkClickListener)

            // With no header model the adapter stays empty but is still attached, so the list
            // clears instead of showing stale channels.
            if (header != null) {
                findViewById<TextView>(R.id.text_header1).setText(header.header1)
                findViewById<TextView>(R.id.text_header2).setText(header.header2)
                header.items?.let {
                    // subList is a view on the model's list: seven channels give the first four,
                    // and three channels are shown as they are.
                    adapter.setItems(if (it.size > 4) it.subList(0, 4) else it)
                }
                findViewById<TextView>(R.id.text_go_all_channel).apply {
                    // isAllShowButton only controls visibility; the click listener below is set
                    // either way.
                    this.visibility = if (header.isAllShowButton) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                findViewById<TextView>(R.id.text_go_all_channel).apply {
                    setOnClickListener {
                        clickListener?.onGoAllChannelClick(header.viewType)
                    }
                }
            }


            findViewById<RecyclerView>(R.id.recycler1)?.let {
                it.adapter = adapter
                // The recycled RecyclerView keeps its decorations across binds, so the margin is
                // added just once; adding it each time would stack the spacing.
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
