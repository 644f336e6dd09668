/*
 * Factory that creates a Q&A list fragment for its fixed quest id.
 */
package com.peldenix.gdny.quest.qna.list.ui

class NewFragmentAction(private val questId: Long) : () -> QuestQnaListFragment {

    override fun invoke(): QuestQnaListFragment {
        return QuestQnaListFragment.newInstance(questId)
    }

}
