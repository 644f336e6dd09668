/*
 * Builds AskQnAListFragment for the activity, taking the user index from its INTENT_ID extra, or
 * Long.NONE when absent.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.util.extensions.NONE

class AskQnAListFragmentFactory(private val activity: AskQnAListActivity) : Function0<AskQnAListFragment> {

    override fun invoke(): AskQnAListFragment {
        val userIdx = activity.intent.getLongExtra("INTENT_ID", Long.NONE)
        return AskQnAListFragment.newInstance(userIdx)
    }

}
