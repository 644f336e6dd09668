/*
 * Binds the ranking section of the quest home: a header with the current month and week, a see-all
 * link fixed to the today-best quest type, and a QuestRankingFragment placed into the row's
 * container through the given FragmentManager.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.QuestHomeType
import com.peldenix.gdny.quest.home.adapter.HomeItem
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel
import com.peldenix.gdny.quest.home.ui.QuestRankingFragment
import com.peldenix.gdny.util.extensions.inflate
import java.util.Calendar

class RankingPagerViewHolder(container: ViewGroup, val fragmentManager: FragmentManager)
    : BaseQuestViewHolder(container.inflate(R.layout.item_quest_home_ranking_pager, false)) {

    companion object

    private fun TextView.setCurrentMonthHeader() {
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March (2) shows as 3.
        val currentMonth = cal.get(Calendar.MONTH) + 1
        val weekOfMonth = cal.get(Calendar.WEEK_OF_MONTH)
        text = context.getString(R.string.quest_ranking_top5_header1,currentMonth,weekOfMonth)
    }

    override fun bind(item: BaseQuestHomeItemModel?, position: Int, listener: HomeItem?) {
        val listener = listener as? QuestHomeListener
        val questType = QuestHomeType.TODAY_BEST_QUEST
        itemView.findViewById<TextView>(R.id.text_header1)?.setCurrentMonthHeader()
        itemView.findViewById<TextView>(R.id.text_go_all_channel)?.setOnClickListener(GoAllQuestClickListener(listener, questType))
        // Every bind replaces whatever fragment is in layout_quest_ranking with a new instance,
        // and commit() runs the transaction later rather than immediately.
        fragmentManager.beginTransaction().replace(R.id.layout_quest_ranking, QuestRankingFragment.newInstance()).commit()
    }
}
