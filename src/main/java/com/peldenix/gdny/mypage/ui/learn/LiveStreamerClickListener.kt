/*
 * Click listener that opens the live streamer screen from the fragment's activity, and does
 * nothing when the fragment has no activity.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.view.View

import com.peldenix.gdny.play.streamer.newIntentForLiveStreamerActivity

class LiveStreamerClickListener(private val fragment: ProfileLearnFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.apply {
            startActivity(this.newIntentForLiveStreamerActivity())
        }
    }
}
