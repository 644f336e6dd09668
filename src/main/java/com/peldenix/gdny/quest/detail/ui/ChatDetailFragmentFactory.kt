/*
 * Supplies a new QuestDetailFragment each time it is invoked.
 */
package com.peldenix.gdny.quest.detail.ui

internal object ChatDetailFragmentFactory : () -> QuestDetailFragment {
    override fun invoke(): QuestDetailFragment  = QuestDetailFragment()
}
