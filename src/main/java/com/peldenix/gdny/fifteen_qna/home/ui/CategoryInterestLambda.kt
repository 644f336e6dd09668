/*
 * Handles the Interest picked in the QNA category dialog. If interestsType marks its id true, it
 * opens the call-to-action screen with the interest as a JSON name-id set; otherwise it shows a
 * toast.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.view.NameIdSet
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.extensions.showToast

class CategoryInterestLambda(val parent: CategorySelectorAnswerLambda) : (Interest) -> Unit {
    override fun invoke(interest: Interest) {
        // Does nothing when the fragment has no view model.
        parent.parent.fragment.viewModel?.let { viewModel ->
            if (viewModel.interestsType[interest.id] == true) {
                parent.parent.fragment.openCallToAction(null,NameIdSet(interest.id, interest.name).toJSONObject())
            } else {
                parent.parent.fragment.showToast(parent.parent.fragment.getString(R.string.category_selector_photo_qna_use_check))
            }
        }
    }
}
