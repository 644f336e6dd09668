/*
 * On click, opens the follow-list screen for the view model's current user and slides it in from
 * the right; nothing happens while the fragment has no activity.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

import com.peldenix.talvaren.R

/**
 * Same as FollowingClickListener, but isFollowing = false opens the followers list.
 */
internal class FollowersClickListener(private val fragment: MyPageFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.activity?.let {
            it.startActivity(it.newIntentForFollowingActivity(fragment.viewModel.userIdx, isFollowing = false))
            // The transition call must come right after startActivity so it applies to the screen
            // just launched.
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
