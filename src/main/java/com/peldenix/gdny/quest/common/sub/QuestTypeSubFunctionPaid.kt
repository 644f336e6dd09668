package com.peldenix.gdny.quest.common.sub

import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.ui.TypeAction
import com.peldenix.gdny.quest.detail.ui.info.BaseQuestDetailFragment
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.toStringPrice

/**
 * Paid quests: every open state is the paid state, and the deposit still at stake can be shown.
 */
class QuestTypeSubFunctionPaid(fragment: BaseQuestDetailFragment<*>) : QuestTypeSubFunction(fragment) {

    override fun onOpen(channel: Channel, started: Boolean, action: TypeAction) {
        action.paid()
    }

    /**
     * Shows the deposit less what was already refunded on the prize line.
     */
    fun setRemainFine(channel: Channel) {
        val remain = (channel.deposit ?: 0L) - (channel.refund ?: 0L)
        fragment.view?.findViewById<TextView>(R.id.text_quest_title_prize)?.text =
            fragment.getString(R.string.mission_penalty, remain.toStringPrice())
    }
}
