/*
 * On a successful profile save, stores the nickname from the submitted profile rather than from
 * the response, calls the view model's avatar-cache hook, then posts the response to editUserData.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.UserProfile
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ProfileSavedConsumer(private val viewModel: ProfileViewModel, private val profile: UserProfile) : Consumer<Response> {

    override fun accept(t: Response?) {
        viewModel.localRepository.save("lounge_nickname_", profile.nickname)
        Timber.d("saveUserProfile = $t")
        viewModel.deleteAvatarCached()
        viewModel._editUserData.postValue(t)
    }
}
