/*
 * On a chat click, runs AuthorChatAction only through the activity's login check.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

internal class ChatClickHandler(val activity: ShowTextAnswerActivity) : () -> Unit {
    override fun invoke() {
        activity.runIfLoggedIn(AuthorChatAction(this))
    }
}
