/*
 * Handles an authentication response. When it carries an authentication, the value is saved
 * locally, the view model's flag is set and the data is posted to observers.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.legacy.model.AuthenticationResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class AuthenticationConsumer(val viewModel: ProfileViewModel) : Consumer<AuthenticationResponse> {
    override fun accept(authenticationResponse: AuthenticationResponse) {

        Timber.d("getAuthentications = "+authenticationResponse)


        authenticationResponse.authentication?.let {
            viewModel.localRepository.save("authentications_user", it)
            viewModel.authentication = true
            viewModel._authenticationData.postValue(it)
        }
    }
}
