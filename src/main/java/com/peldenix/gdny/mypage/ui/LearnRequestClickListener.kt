/*
 * Opens the learn request list for the given user's id from the fragment's activity, then plays
 * the enter-from-right transition. Does nothing when the fragment has no activity.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.learn.newIntentForLearnRequestListActivity
import com.peldenix.gdny.repository.common.model.User

class LearnRequestClickListener(val fragment: MyPageFragment, val user: User): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.let {
            fragment.activity?.run {
                startActivity(this.newIntentForLearnRequestListActivity(this@LearnRequestClickListener.user.id.toLong()))
            }
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
