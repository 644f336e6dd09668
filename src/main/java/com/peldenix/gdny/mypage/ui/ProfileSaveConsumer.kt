/*
 * Runs after a profile save succeeds. It stores the new nickname locally, drops the cached avatar
 * and posts the server response to the edit observers.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.UserProfile
import io.reactivex.functions.Consumer
import timber.log.Timber

class ProfileSaveConsumer(val viewModel: ProfileViewModel, val profile: UserProfile) : Consumer<Response> {
    override fun accept(response: Response) {
        viewModel.localRepository.save("lounge_nickname_", profile.nickname)
        Timber.d("saveUserProfile = "+response)
        viewModel.deleteAvatarCached()

        viewModel._editUserData.postValue(response)

    }
}
