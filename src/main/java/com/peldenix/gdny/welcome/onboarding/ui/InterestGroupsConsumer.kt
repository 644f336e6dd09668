package com.peldenix.gdny.welcome.onboarding.ui

import com.peldenix.gdny.repository.legacy.model.InterestsGroupResponse
import io.reactivex.functions.Consumer

/**
 * Fills the four interest lists from the loaded groups.
 */
class InterestGroupsConsumer(
    private val fragment: OnBoardingRecommendFragment
) : Consumer<InterestsGroupResponse> {
    override fun accept(response: InterestsGroupResponse) {
        fragment.setInterestGroupsData(response.interests)
    }
}
