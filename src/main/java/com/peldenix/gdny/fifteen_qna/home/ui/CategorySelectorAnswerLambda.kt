/*
 * Opens the QNA category selector dialog and sends the chosen interest to a CategoryInterestLambda
 * tied to this object.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import app.consulting.members.AppActivity

class CategorySelectorAnswerLambda(val parent: CategoryClickListener) : () -> Unit {
    override fun invoke() {
        parent.fragment.showCategorySelectorDialog(AppActivity.CategoryType.QNA, CategoryInterestLambda(this))
    }
}
