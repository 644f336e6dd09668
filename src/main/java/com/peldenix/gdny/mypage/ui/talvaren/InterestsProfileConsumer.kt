/*
 * Splits a combined result into the interest list and the user profile and posts each to its own
 * view model field.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import io.reactivex.functions.Consumer

class InterestsProfileConsumer(private val viewModel: ConsultingViewModel) : Consumer<List<Response>> {

    override fun accept(responses: List<Response>) {
        // Index 0 must hold the interests response and index 1 the profile; a shorter list or
        // other order throws here.
        val interestsResp = responses[0] as InterestsResponse
        val profileResp = responses[1] as UserProfileResponse
        // Interests are posted ahead of the user, so UserObserver can read them.
        viewModel.interestData.postValue(interestsResp.interests)
        viewModel.userData.postValue(profileResp.user)
    }
}
