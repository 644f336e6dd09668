/*
 * Binds the home header row: it shows the mission summary's success count, accumulated money and
 * cash, then wires the cash area and the mission submit area to click handlers. The item and
 * listener arrive as base types and are cast with as?, so a wrong type becomes null instead of
 * throwing. A null item leaves the texts as they were but still sets both click handlers.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.home.adapter.HomeItem
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel
import com.peldenix.gdny.quest.home.item.QuestHomeMissionSummaryItemModel
import com.peldenix.gdny.util.extensions.toDecimalFormatPrice
import com.peldenix.gdny.util.extensions.toStringPrice

class HomeTopViewHolder(parent: ViewGroup) : BaseQuestViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quest_home_top, parent, false)) {

    override fun bind(item: BaseQuestHomeItemModel?, position: Int, listener: HomeItem?) {
        val listener = listener as? QuestHomeListener
        val item = item as? QuestHomeMissionSummaryItemModel

        if (item != null) {
            itemView.findViewById<TextView>(R.id.text_success_count)?.text = itemView.context.getString(R.string.quest_home_accumulated_total_quest_success_count, item.missionCount.toDecimalFormatPrice())
            itemView.findViewById<TextView>(R.id.text_money_count)?.text = itemView.context.getString(R.string.quest_home_accumulated_total_price_count, item.accumulateQuestMoney.toDecimalFormatPrice())
            // A null myCash shows as "0" rather than hiding the text.
            itemView.findViewById<TextView>(R.id.text_quest_cash)?.text = itemView.context.getString(R.string.quest_home_cash, item.myCash?.toStringPrice() ?: "0")
        }
        // Handlers are set even when the item is null, since both only call the listener.
        itemView.findViewById<ConstraintLayout>(R.id.layout_quest_cash)?.setOnClickListener(CashDetailClickListener(item, listener))
        itemView.findViewById<LinearLayout>(R.id.layout_mission_submit)?.setOnClickListener(MissionPostClickListener(item, listener))
    }
}
