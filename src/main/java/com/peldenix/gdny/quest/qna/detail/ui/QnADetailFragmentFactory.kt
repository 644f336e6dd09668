/*
 * Function object that holds the three values so newInstance can build the detail fragment with
 * them later.
 */
package com.peldenix.gdny.quest.qna.detail.ui

internal class QnADetailFragmentFactory(private val questId:Long, private val boardId:Long, private val userType:String) : () -> QnADetailFragment {
    override fun invoke(): QnADetailFragment {
        return QnADetailFragment.newInstance(questId, boardId, userType)
    }
}
