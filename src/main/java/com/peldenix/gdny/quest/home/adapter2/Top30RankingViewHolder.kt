/*
 * Binds the top-ranking header row: a see-all link and up to five ranking slots, each filled from
 * one channel of the item's list with cover, rank number, title, start date and goal, and counts.
 * Each slot gets a ChannelClickListener2 that reports its channel to the QuestHomeListener. The
 * item and listener are cast with as?, so a wrong item type leaves the link unset and no slots
 * filled rather than crashing.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.adapter.HomeItem
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel
import com.peldenix.gdny.quest.home.item.QuestHomeChannelItemModel
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateFormat

class Top30RankingViewHolder(container: ViewGroup)
    : BaseQuestViewHolder(container.inflate(R.layout.item_quest_header_top30, false)) {

    /**
     * The start date is shown as MM/dd, and a missing date or goal becomes an empty string.
     */
    private fun TextView.setStartDateAndGoal(channel: Channel) { text = context.getString(R.string.quest_challenge_start_date_ranking,channel.started_at?.toDateFormat("MM/dd") ?: "", channel.goal ?: "") }

    override fun bind(item: BaseQuestHomeItemModel?, position: Int, listener: HomeItem?) {
        val listener = listener as? QuestHomeListener

        val listItem = item as? QuestHomeChannelItemModel
        if (listItem != null) {
            // The link sends this item's viewType to onGoAllChannelClick.
            itemView.findViewById<TextView>(R.id.text_go_all_channel)?.setOnClickListener(GoAllChannelClickListener2(listItem,itemView,this,listItem,listener))
        }
        // Entries past the fifth are skipped, so slot five keeps rank 5.
        listItem?.items?.forEachIndexed { index, channel ->
            // only the first five entries have a slot
            val layoutRankingView = when (index) {
                0 -> itemView.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking1)
                1 -> itemView.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking2)
                2 -> itemView.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking3)
                3 -> itemView.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking4)
                4 -> itemView.findViewById<ConstraintLayout>(R.id.layout_item_quest_ranking5)
                else -> return@forEachIndexed
            }
            layoutRankingView.findViewById<ImageView>(R.id.image_cover).setImage(channel, R.drawable.ic_img_module_type_c_default)
            // Rank is one-based: index 0 shows "1".
            layoutRankingView.findViewById<TextView>(R.id.text_rank).text = (index + 1).toString()
            layoutRankingView.findViewById<TextView>(R.id.text_title).setQuestTitle(channel)
            layoutRankingView.findViewById<TextView>(R.id.text_title2).setStartDateAndGoal(channel)
            layoutRankingView.findViewById<TextView>(R.id.text_total_count).setJoinedAndAmtUserCountForRanking(channel)
            // Only filled slots are made visible here. Slots past the list's size are not touched,
            // so they keep their current visibility.
            layoutRankingView.visibility = View.VISIBLE
            // listItem!! cannot fail here because this loop only runs when listItem is non-null.
            layoutRankingView.setOnClickListener(ChannelClickListener2(channel,index,itemView,this,listItem!!,listener))
        }
    }
}
