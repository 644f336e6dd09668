/*
 * Supplies, on each call, a new PlusEventActions built around the given AskP2PListFragment.
 */
package com.peldenix.gdny.mypage.qna

import app.feed.action.PlusEventActions

class AdapterInitializer(private val fragment: AskP2PListFragment) : Function0<PlusEventActions> {

    override fun invoke(): PlusEventActions {
        return PlusEventActions(fragment)
    }

}
