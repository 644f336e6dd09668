package com.peldenix.gdny.quest.detail.ui

/**
 * One method per participation-button state; QuestTypeSubFunction.isCheckQuestStartOrEnd calls
 * the one that fits the quest.
 */
interface TypeAction {
    fun observable()
    fun free()
    fun paid()
    fun freeAfterOpenChat(viewed: Boolean, requestedAt: Long) {}
    fun freeOpenChat()
    fun freeOpenChatBeforeBeforeStart()
    fun after() {}
    fun other()
}
