/*
 * Opens the answer dialog with the view model user's id and nickname, and is skipped while that
 * user is null.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

internal class AuthorChatAction(private val parent: ChatClickHandler) : () -> Unit {
    override fun invoke() {
        parent.activity.viewModel.user.value?.let { user ->
            parent.activity.showAnswerDialog(user.userId, user.nickname)
        }
    }
}
