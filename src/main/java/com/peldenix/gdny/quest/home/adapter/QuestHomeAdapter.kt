/*
 * Renders the quest home feed as a mixed list: each item's QuestHomeType gives its view type,
 * onCreateViewHolder maps that number back to a type to pick a holder class, and each holder binds
 * its own item with the shared listener. The fragment manager goes only to the ranking pager
 * holder. setItems replaces the whole list and redraws all rows.
 */
package com.peldenix.gdny.quest.home.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.adapter2.BannerViewHolder
import com.peldenix.gdny.quest.home.adapter2.BaseQuestViewHolder
import com.peldenix.gdny.quest.home.adapter2.ChannelCardViewHolder
import com.peldenix.gdny.quest.home.adapter2.FourChannelViewHolder
import com.peldenix.gdny.quest.home.adapter2.HomeTopViewHolder
import com.peldenix.gdny.quest.home.adapter2.JoinableViewHolder
import com.peldenix.gdny.quest.home.adapter2.QuestHomeListener
import com.peldenix.gdny.quest.home.adapter2.RankingPagerViewHolder
import com.peldenix.gdny.quest.home.adapter2.Top30RankingViewHolder
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel

class QuestHomeAdapter(private val listener: QuestHomeListener? = null, private val fragmentManager : FragmentManager) : RecyclerView.Adapter<BaseQuestViewHolder>() {
    private val items: MutableList<BaseQuestHomeItemModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Uses the entry's numeric viewType, so entries with -1 all report -1 here.
     */
    override fun getItemViewType(position: Int): Int =  items[position].viewType.viewType

    fun setItems(newItems: List<BaseQuestHomeItemModel>) {
        items.clear()
        items.addAll(newItems)
        // A full refresh, since no item-level changes are computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseQuestViewHolder, position: Int) {
        holder.bind(items[position], position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseQuestViewHolder {
        // Example: 2 finds TODAY_BEST_QUEST and gets the pager holder; 9 finds
        // GENERAL_CHANNEL_BEST_4 and falls to the else branch.
        val type = QuestHomeType.getQuestHomeType(viewType)
        type?.let {
            when(it) {
                QuestHomeType.QUEST_ACCUMULATE_DATA -> return HomeTopViewHolder(parent)
                QuestHomeType.BANNER_HOME -> return BannerViewHolder(parent)
                QuestHomeType.JOINABLE_QUEST -> return JoinableViewHolder(parent)

                QuestHomeType.MASTER_CHANNEL_1, QuestHomeType.GENERAL_CHANNEL_1, QuestHomeType.STUDY_CHANNEL_1 -> return ChannelCardViewHolder(parent)

                QuestHomeType.QUEST_GROUP_RANKING -> return Top30RankingViewHolder(parent)

                QuestHomeType.TODAY_BEST_QUEST -> return RankingPagerViewHolder(parent,fragmentManager)
                else-> return FourChannelViewHolder(parent)
            }
        }
        // Reached only when no entry has this view type, giving the same four-channel holder as
        // the else branch.
        return FourChannelViewHolder(parent)
    }
}
