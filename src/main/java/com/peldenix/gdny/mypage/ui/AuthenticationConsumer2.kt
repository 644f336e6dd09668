/*
 * Receives an authentication response, logs it and posts its authentication to the view model's
 * LiveData; a null authentication returns early and posts nothing.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.legacy.model.AuthenticationResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AuthenticationConsumer2(private val viewModel: MyPageViewModel) : Consumer<AuthenticationResponse> {
    override fun accept(result: AuthenticationResponse) {
        Timber.d("getAuthentications = $result")
        viewModel._authentication.postValue(result.authentication ?: return)
    }
}
