package com.peldenix.gdny.quest.banner

import f.a.d.a_2

internal class ChannelsFeedCompleteAction(private val owner: QuestHomeViewModel) : a_2 {

    override fun run() {
        // Advances the queue of pending home types once the channel feed finishes.
        owner.dispatchNextQuestHomeType()
    }
}
