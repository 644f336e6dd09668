package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The view model's ids are overwritten with the server's, so later lookups use userIdx instead of
 * chatId.
 */
internal class ProfileFetchSuccessConsumer(private val viewModel: MyPageViewModel) : Consumer<UserProfileResponse> {
    override fun accept(response: UserProfileResponse) {
        viewModel.apply{
            viewModel.userIdx = response.user.id
            viewModel.chatId = response.user.chat_id
            viewModel._userData.postValue(response.user)

            // The talvaren id is cached locally only when the loaded profile is the signed-in
            // user's own.
            if (viewModel.userIdx == viewModel.myUserIdx) {
                localRepository.save("lounge_talvaren_idx_", response.user.talvaren_id)
            }
        }
        Timber.d("fetchProfileForUser $response")
    }
}
