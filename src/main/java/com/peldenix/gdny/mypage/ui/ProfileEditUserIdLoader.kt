/*
 * Copies the INTENT_EXTRA_USER_ID extra into activity.userId, which is 0 when the extra is absent.
 */
package com.peldenix.gdny.mypage.ui

internal class ProfileEditUserIdLoader(private val activity: ProfileEditActivity) : () -> Unit {
    override fun invoke() {
        activity.userId = activity.intent.getLongExtra(
                "INTENT_EXTRA_USER_ID", 0)
    }
}
