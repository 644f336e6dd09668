/*
 * Creates the list fragment with the id from the activity's intent, using -1 when the extra is
 * absent.
 */
package com.peldenix.gdny.mypage.ui.learn

class RequestIdProvider(private val activity: LearnRequestListActivity) : () -> LearnRequestListFragment {
    override fun invoke(): LearnRequestListFragment {
        return LearnRequestListFragment.newInstance(activity.intent.getLongExtra("INTENT_ID", -1L))
    }
}
