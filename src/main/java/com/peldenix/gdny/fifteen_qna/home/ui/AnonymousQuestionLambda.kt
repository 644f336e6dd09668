/*
 * Receives the Interest chosen in the QNA category dialog and opens an anonymous question with its
 * id and name.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import com.peldenix.gdny.repository.common.model.Interest

class AnonymousQuestionLambda(val parent: CategorySelectorLambda) : (Interest) -> Unit {
    override fun invoke(interest: Interest) {
        parent.parent.fragment.openAnonymousQuestion(interest.id, interest.name)
    }
}
