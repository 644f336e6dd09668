package com.peldenix.gdny.quest.banner

import f.a.d.a_2

internal class CashRankingCompleteAction(private val owner: QuestHomeViewModel) : a_2 {

    override fun run() {
        // Advances to the next pending home type after cash and ranking are applied.
        owner.dispatchNextQuestHomeType()
    }
}
