/*
 * Runs the fragment's post-save steps in order when a save response has meta.status "ok"; any
 * other status does nothing.
 */
package com.peldenix.gdny.welcome.onboarding.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * Consumer for interests saved
 */
class InterestsSavedConsumer(
    private val fragment: OnBoardingRecommendFragment
) : Consumer<Response> {
    override fun accept(response: Response) {
        if (response.meta.status == "ok") {
            fragment.showList()
            fragment.saveInterestsSetTime(fragment.selectedItem)
            fragment.updateDeeplinkFlag()
            // Relies on a non-empty selection, which the save button's enabled state ensures.
            fragment.localRepository.save("interest_id", fragment.selectedItem[0])
            fragment.proceedToIntro()
        }
    }
}
