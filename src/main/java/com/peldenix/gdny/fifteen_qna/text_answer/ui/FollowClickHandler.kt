package com.peldenix.gdny.fifteen_qna.text_answer.ui

/**
 * Follows or unfollows the author; guests are sent to the login intro instead.
 */
internal class FollowClickHandler(private val activity: ShowTextAnswerActivity) : () -> Unit {
    override fun invoke() {
        activity.runIfLoggedIn { activity.viewModel.follow() }
    }
}
