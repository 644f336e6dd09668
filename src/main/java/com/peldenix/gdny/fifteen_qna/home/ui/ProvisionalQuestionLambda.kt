/*
 * Passed to checkProvisionalMember by QuestionClickListener; invoking it opens the fragment's
 * notifications.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

class ProvisionalQuestionLambda(val parent: QuestionClickListener) : () -> Unit {
    override fun invoke() {
        parent.fragment.openNotifications()
    }
}
