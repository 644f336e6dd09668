/*
 * Passed to checkProvisionalMember by AnswerClickListener; invoking it opens the fragment's
 * storage box.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

class ProvisionalAnswerLambda(val parent: AnswerClickListener) : () -> Unit {
    override fun invoke() {
        parent.fragment.openStorageBox()
    }
}
