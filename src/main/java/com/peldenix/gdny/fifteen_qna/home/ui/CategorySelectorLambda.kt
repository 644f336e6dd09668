/*
 * Opens the QNA category selector dialog and sends the chosen interest to an
 * AnonymousQuestionLambda tied to this object.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import app.consulting.members.AppActivity

class CategorySelectorLambda(val parent: AnonymousQuestionClickListener) : () -> Unit {
    override fun invoke() {
        parent.fragment.showCategorySelectorDialog(AppActivity.CategoryType.QNA, AnonymousQuestionLambda(this))
    }
}
