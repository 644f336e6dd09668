package com.peldenix.gdny.quest.common.sub

import app.config.ChallengeType
import app.config.ServerConfig
import com.peldenix.gdny.quest.detail.ui.TypeAction
import com.peldenix.gdny.quest.detail.ui.info.BaseQuestDetailFragment
import com.peldenix.gdny.quest.detail.ui.info.QuestMissionFragment
import com.peldenix.gdny.repository.common.model.Channel

/**
 * Sorts a free quest into the participation-button state the detail screen shows and calls the
 * matching TypeAction method. Paid quests use QuestTypeSubFunctionPaid.
 */
open class QuestTypeSubFunction(internal val fragment: BaseQuestDetailFragment<*>) {

    /**
     * Mission creation from the empty mission tab goes through the mission list's add event, whose
     * observer checks the user type.
     */
    val questTypeToFunction: () -> Unit = {
        (fragment as? QuestMissionFragment)?.missionViewModel?.onAddMission?.value = true
    }

    fun isCheckQuestStartOrEnd(channel: Channel, action: TypeAction) {
        val now = System.currentTimeMillis()
        // As QuestSubFunctionImpl: an unset end never passes, an unset start has passed, and a
        // quest ending at MAX_CHANNEL_TIME counts as running.
        when {
            channel.finished_at == ServerConfig.MAX_CHANNEL_TIME -> onOpen(channel, true, action)
            (channel.finished_at ?: Long.MAX_VALUE) < now -> action.after()
            else -> onOpen(channel, (channel.started_at ?: 0L) < now, action)
        }
    }

    /**
     * A quest with a chat room is an open-chat quest; before its start the start date is shown.
     */
    protected open fun onOpen(channel: Channel, started: Boolean, action: TypeAction) {
        when {
            channel.rocket_chat_room_id != null && !started -> action.freeOpenChatBeforeBeforeStart()
            channel.rocket_chat_room_id != null -> action.freeOpenChat()
            started -> action.free()
            else -> action.observable()
        }
    }

    companion object {
        /**
         * Free study groups (SECRET) are free; challenges carry a deposit and are paid.
         */
        fun getSubFunction(fragment: BaseQuestDetailFragment<*>, questType: ChallengeType): QuestTypeSubFunction =
            if (questType == ChallengeType.SECRET) QuestTypeSubFunction(fragment) else QuestTypeSubFunctionPaid(fragment)
    }
}
