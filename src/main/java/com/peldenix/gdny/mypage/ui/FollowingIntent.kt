/*
 * Builds an intent for FollowingActivity that carries the user_idx and is_following extras. Both
 * overloads put the same extras, and Kotlin picks the FragmentActivity one when the receiver is a
 * FragmentActivity.
 */
package com.peldenix.gdny.mypage.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForFollowingActivity(userIdx: Long?, isFollowing: Boolean): Intent {
    return Intent(this, FollowingActivity::class.java).apply {
        putExtra("user_idx", userIdx)
        putExtra("is_following", isFollowing)
    }
}

fun Context.newIntentForFollowingActivity(userIdx: Long?, isFollowing: Boolean): Intent {
    return Intent(this, FollowingActivity::class.java).apply {
        putExtra("user_idx", userIdx)
        putExtra("is_following", isFollowing)
    }
}
