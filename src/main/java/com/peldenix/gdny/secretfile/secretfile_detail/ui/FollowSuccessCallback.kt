/*
 * After a follow request succeeds, sets the follow button's selected state from the result and its
 * text to the following title, so the next click unfollows.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.widget.TextView
import com.peldenix.talvaren.R

class FollowSuccessCallback(val listener: FollowClickListener): (Boolean)->Unit{
    override fun invoke(isFollowing: Boolean) {
        listener.fragment.requireView().findViewById<TextView>(R.id.button_follow)!!.apply {
            isSelected = isFollowing
        }
        listener.fragment.requireView().findViewById<TextView>(R.id.button_follow)!!.apply {
            text = listener.fragment.context!!.getString(R.string.title_mypage_following)
        }
    }
}
