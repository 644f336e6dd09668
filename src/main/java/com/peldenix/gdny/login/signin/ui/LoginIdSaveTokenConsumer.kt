/*
 * Hands a non-null login result to the fragment's saveToken; a null result is skipped.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.login.model.LoginResponse
import io.reactivex.functions.Consumer

internal class LoginIdSaveTokenConsumer<T>(private val loginIdFragment: LoginIdFragment) : Consumer<LoginResponse> {

    override fun accept(response: LoginResponse) {
        response.result?.let { loginIdFragment.saveToken(it) }
    }
}
