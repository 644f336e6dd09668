package com.peldenix.gdny.fifteen_qna.text_answer.ui

import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.util.Constants

/**
 * Opens the author's profile; its result (REQUEST_CODE_FOR_PROFILE) carries the follow state back.
 */
internal class ProfileClickHandler(private val activity: ShowTextAnswerActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.user.value?.let {
            activity.startActivityForResult(activity.newIntentForProfileActivity(it.userId), Constants.REQUEST_CODE_FOR_PROFILE)
        }
    }
}
