/*
 * When the channels feed stream completes, moves the owner on to its next pending home type.
 */
package com.peldenix.gdny.quest.banner

import io.reactivex.functions.Action

internal class ChannelsFeedCompleteAction(private val owner: QuestHomeViewModel) : Action {

    override fun run() {
        owner.dispatchNextQuestHomeType()
    }
}
