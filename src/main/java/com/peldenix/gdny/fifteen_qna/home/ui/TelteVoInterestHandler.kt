/*
 * Handles the Interest picked for answering. If interestsType marks its id true, it opens the
 * guide while the PHOTO_QNA_TUTORIAL_IS_OPEN flag is false and the answer screen once it is true.
 * Any other interest gets a toast.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.extensions.showToast

class TelteVoInterestHandler(val fragment: LandeMexHomeFragment) : (Interest) -> Unit {
    override fun invoke(interest: Interest) {
        fragment.viewModel?.let { viewModel ->
            if(viewModel.interestsType[interest.id] == true) {
                // An unsaved flag reads as false, so this leads to the guide.
                if(!fragment.localRepository.getBoolean("PHOTO_QNA_TUTORIAL_IS_OPEN", false)) {
                    fragment.openGuideActivity(interest.id)
                } else {
                    fragment.openAnswerActivity(interest.id)
                }
            } else {
                fragment.showToast(fragment.getString(R.string.category_selector_photo_qna_use_check))
            }
        }
    }
}
