/*
 * Builds the reply list fragment from the activity's INTENT_ID long extra, which is Long.NONE when
 * the extra is absent.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import com.peldenix.gdny.util.extensions.NONE

class FragmentFactory(private val activity: QuestionReplyListActivity) : () -> QuestionReplyListFragment {

    override fun invoke(): QuestionReplyListFragment {
        return QuestionReplyListFragment.newInstance(activity.intent.getLongExtra("INTENT_ID", Long.NONE))
    }
}
