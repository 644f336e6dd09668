/*
 * Chooses follow or unfollow from the follow button's current text, and passes itself to a success
 * callback that rewrites that text.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User

class FollowClickListener(val fragment: SecretFileDetailIntroFragment, val user: User) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Text equal to the follow title calls followUser; any other text calls unFollowUser.
        val isFollowing = fragment.requireView().findViewById<TextView>(R.id.button_follow)!!.text.toString() == fragment.getString(R.string.title_mypage_follow)
        if (isFollowing) {
            fragment.viewModel.followUser(user.id, FollowSuccessCallback(this))
        } else {
            fragment.viewModel.unFollowUser(user.id, UnfollowSuccessCallback(this))
        }
    }
}
