package com.peldenix.gdny.mypage.ui

import android.view.View

import com.peldenix.talvaren.R

/**
 * Opens the following list (not followers) for the user shown by the fragment's view model.
 */
internal class FollowingClickListener(private val fragment: MyPageFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.activity?.let {
            // isFollowing = true selects the following list; FollowersClickListener passes false
            // for the same screen.
            it.startActivity(it.newIntentForFollowingActivity(fragment.viewModel.userIdx, isFollowing = true))
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
