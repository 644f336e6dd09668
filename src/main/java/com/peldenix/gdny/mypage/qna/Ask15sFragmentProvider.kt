/*
 * Builds the Ask15sListFragment from the hosting activity's intent, reading "INTENT_ID" (Long.NONE
 * if absent) and "VIEW_TYPE" (0 if absent).
 */
package com.peldenix.gdny.mypage.qna

import app.board.feed.adapter.Qna15sViewType
import com.peldenix.gdny.util.extensions.NONE

internal class Ask15sFragmentProvider(
        private val activity: Ask15sListActivity
) : () -> Ask15sListFragment {

    override fun invoke(): Ask15sListFragment {
        return Ask15sListFragment.newInstance(activity.intent.getLongExtra("INTENT_ID", Long.NONE),
                Qna15sViewType(activity.intent.getIntExtra("VIEW_TYPE", 0)))
    }
}
