/*
 * Logs the fetched profile response and posts its user to the view model's user LiveData. Posting
 * works from any thread.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class UserProfileConsumer(val viewModel: ProfileViewModel) : Consumer<UserProfileResponse> {
    override fun accept(userProfileResponse: UserProfileResponse) {
        Timber.d("getUserProfile = "+userProfileResponse)
        viewModel._user.postValue(userProfileResponse.user)
    }
}
