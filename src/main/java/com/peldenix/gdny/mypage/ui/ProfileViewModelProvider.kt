package com.peldenix.gdny.mypage.ui

/**
 * Builds the my page fragment from whatever ids and code the activity fields hold when it is
 * invoked.
 */
internal class ProfileViewModelProvider(private val activity: ProfileActivity) : () -> MyPageFragment {
    override fun invoke() = MyPageFragment.newInstance(
            activity.userIdx,
            activity.chatId,
            activity.talvarenId,
            activity.pendingCode)
}
