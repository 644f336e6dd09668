/*
 * On any click, hands checkProvisionalMember a CategorySelectorAnswerLambda that keeps this
 * listener as its parent.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import android.view.View

class CategoryClickListener(val fragment: LandeMexHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.checkProvisionalMember(CategorySelectorAnswerLambda(this))
    }
}
