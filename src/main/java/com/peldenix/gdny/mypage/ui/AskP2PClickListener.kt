/*
 * Opens the P2P ask list for the given user with a slide-in-from-right transition; does nothing
 * when the fragment has no activity.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import app.board.feed.adapter.P2pViewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.qna.newIntentForAskP2PListActivity
import com.peldenix.gdny.repository.common.model.User

class AskP2PClickListener(
    private val fragment: MyPageFragment,
    private val user: User
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.let {
            fragment.startActivity(fragment.activity?.newIntentForAskP2PListActivity(user.id, P2pViewType.PlusP2P))
            // Applied right after startActivity so that it affects this launch.
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
