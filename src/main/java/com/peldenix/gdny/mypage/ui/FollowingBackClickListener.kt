/*
 * Click listener that sends a back press to FollowingActivity, ignoring which view was clicked.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

internal class FollowingBackClickListener(private val activity: FollowingActivity): View.OnClickListener {
    override fun onClick(view:View) {
        activity.onBackPressed()
    }
}
