/*
 * Copies the user index, chat id, talvaren id and item position extras into the activity. Missing
 * numbers default to -1 and missing strings to null.
 */
package com.peldenix.gdny.mypage.ui

/**
 * 인텐트에서 필요한 정보들 정리.
 */
internal class ProfileIntentLoader(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.userIdx = activity.intent.getLongExtra("user_idx", -1L)
        activity.chatId = activity.intent.getStringExtra("chat_id")

        activity.talvarenId = activity.intent.getStringExtra("talvaren_id")

        activity.pendingCode = activity.intent.getIntExtra("itemPosition", -1)
    }
}
