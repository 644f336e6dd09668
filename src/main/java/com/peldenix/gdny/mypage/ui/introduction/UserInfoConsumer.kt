/*
 * Success handler for the user info fetch: logs the response and posts its user to userLiveData,
 * leaving userIdx unchanged.
 */
package com.peldenix.gdny.mypage.ui.introduction

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse

import io.reactivex.functions.Consumer

import timber.log.Timber

class UserInfoConsumer(private val viewModel : IntroductionViewModel) : Consumer<UserProfileResponse> {
    override fun accept(userProfileResponse: UserProfileResponse) {
        Timber.d(" getUserInfo : $userProfileResponse")
        viewModel.userLiveData.postValue(userProfileResponse.user)
    }
}
