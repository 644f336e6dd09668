package com.peldenix.gdny.fifteen_qna.text_answer.ui

import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity

/**
 * Opens the author's profile; its result (request 2009) carries the follow state back.
 */
internal class ProfileClickHandler(private val activity: ShowTextAnswerActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.user.value?.let {
            activity.startActivityForResult(activity.newIntentForProfileActivity(it.userId), 2009)
        }
    }
}
