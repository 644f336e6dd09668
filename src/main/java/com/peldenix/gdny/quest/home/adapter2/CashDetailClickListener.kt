/*
 * Click handler that ignores the view and the stored item, and only calls onGoQuestCashDetail on
 * the listener if one is set.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import com.peldenix.gdny.quest.home.item.QuestHomeMissionSummaryItemModel

class CashDetailClickListener(
        val item: QuestHomeMissionSummaryItemModel? = null,
        val listener: QuestHomeListener? = null) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener?.onGoQuestCashDetail()
    }
}
