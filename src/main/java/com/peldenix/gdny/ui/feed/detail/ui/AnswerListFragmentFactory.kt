/*
 * Creates a new answer-list fragment on each call, using the activity's current boardId and
 * passing false as the second argument.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.fragment.app.Fragment
import com.peldenix.gdny.ui.qna_chat.ui.newQnaAnswerListFragment

class AnswerListFragmentFactory(private val activity: HomeFeedShowAllActivity): () -> Fragment {
    override fun invoke(): Fragment {
        return newQnaAnswerListFragment(activity.boardId, false)
    }
}
