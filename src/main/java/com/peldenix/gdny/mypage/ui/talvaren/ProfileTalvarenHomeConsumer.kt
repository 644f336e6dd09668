package com.peldenix.gdny.mypage.ui.talvaren

import com.peldenix.gdny.repository.profile.model.ProfileTalvarenHomeResponse
import io.reactivex.functions.Consumer

/**
 * Hands the loaded sections to the view model; a response without feeds counts as no sections.
 */
internal class ProfileTalvarenHomeConsumer(private val viewModel: ProfileTalvarenViewModel) : Consumer<ProfileTalvarenHomeResponse> {
    override fun accept(response: ProfileTalvarenHomeResponse) {
        viewModel.mutableProfileTalvarenHome.postValue(response.feeds ?: listOf())
    }
}
