/*
 * Builds AskP2PListFragment from the activity's launch Intent, reading the extras that
 * newIntentForAskP2PListActivity wrote.
 */
package com.peldenix.gdny.mypage.qna

import app.board.feed.adapter.P2pViewType
import com.peldenix.gdny.util.extensions.NONE

class ListFragmentArgsLazy(private val activity: AskP2PListActivity) : () -> AskP2PListFragment {
    override fun invoke(): AskP2PListFragment {
        // Missing extras default to Long.NONE and view type 0.
        return AskP2PListFragment.newInstance(
                activity.intent.getLongExtra("INTENT_ID", Long.NONE), P2pViewType(activity.intent.getIntExtra("VIEW_TYPE", 0)
        ))
    }
}
