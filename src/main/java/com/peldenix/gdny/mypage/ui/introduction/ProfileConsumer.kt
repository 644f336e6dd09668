/*
 * Applies a profile response to the view model: its id and user, plus a local save for one's own
 * profile.
 */
package com.peldenix.gdny.mypage.ui.introduction

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse

import io.reactivex.functions.Consumer

import timber.log.Timber

class ProfileConsumer(private val viewModel : IntroductionViewModel) : Consumer<UserProfileResponse> {
    override fun accept(userProfileResponse: UserProfileResponse) {
        // Set before the comparison below, so the check uses the id from the response rather than
        // the one requested.
        viewModel.userIdx = userProfileResponse.user.id
        viewModel.userLiveData.postValue(userProfileResponse.user)

        // Own profile: remember the talvaren id locally
        if (viewModel.userIdx == viewModel.myUserIdx) {
            viewModel.localRepository.save("lounge_talvaren_idx_",userProfileResponse.user.talvaren_id)
        }
        Timber.d("fetchProfileForUser $userProfileResponse")
    }
}
