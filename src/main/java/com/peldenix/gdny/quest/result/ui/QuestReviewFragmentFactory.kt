/*
 * Wraps a quest id in a no-argument function that creates a fresh QuestReviewFragment on every
 * invocation.
 */
package com.peldenix.gdny.quest.result.ui

internal class QuestReviewFragmentFactory(private val questId: Long) : () -> QuestReviewFragment {
    override fun invoke(): QuestReviewFragment {
        return QuestReviewFragment.newInstance(questId)
    }

}
