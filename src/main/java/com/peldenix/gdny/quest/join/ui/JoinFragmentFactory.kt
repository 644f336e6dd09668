/*
 * Each invoke creates a fresh QuestJoinFragment for the stored questId.
 */
package com.peldenix.gdny.quest.join.ui

internal class JoinFragmentFactory(private val questId: Long) : Function0<QuestJoinFragment> {
    override fun invoke() = QuestJoinFragment.newInstance(questId)
}
