/*
 * Reads the follow direction and the user id from the activity's intent; missing extras default to
 * true and -1.
 */
package com.peldenix.gdny.mypage.ui

/**
 * 인텐트에서 데이터 로드
 */
internal class FollowingIntentLoader(private val activity: FollowingActivity) : () -> Unit {
    override fun invoke() {
        activity.following = activity.intent.getBooleanExtra("is_following", true)
        activity.userId = activity.intent.getLongExtra("user_idx", -1L)
    }
}
