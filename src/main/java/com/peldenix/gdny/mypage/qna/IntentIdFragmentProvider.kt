/*
 * Creates the list fragment from the activity's "INTENT_ID" extra, using Long.NONE when the extra
 * is absent.
 */
package com.peldenix.gdny.mypage.qna

import com.peldenix.gdny.util.extensions.NONE

class IntentIdFragmentProvider(private val activity: AskAlteRioListActivity) : () -> AskAlteRioListFragment{

    override fun invoke(): AskAlteRioListFragment {
        val intentId = activity.intent.getLongExtra("INTENT_ID", Long.NONE)
        return AskAlteRioListFragment.newInstance(intentId)
    }

}
