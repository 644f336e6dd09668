/*
 * Mission summary item whose cash and ranking are mutable, start at zero, and are updated in place
 * by the cash-ranking consumer.
 */
package com.peldenix.gdny.quest.home.item

import com.peldenix.gdny.quest.home.QuestHomeType

class QuestHomeMissionSummaryItemModel constructor(val missionCount : String, val accumulateQuestMoney : String, var myCash : Long? = 0, var myRanking : Long? = 0, override val viewType : QuestHomeType) : BaseQuestHomeItemModel(viewType = viewType)
