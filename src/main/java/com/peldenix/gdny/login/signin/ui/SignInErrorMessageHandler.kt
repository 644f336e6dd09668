/*
 * Shows a response's error message on the fragment; if the response, meta or message is null,
 * nothing shows.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response

internal class SignInErrorMessageHandler(private val signInFragment: GdprStepOneFragment) : (Response?) -> Unit{
    override fun invoke(response: Response?) {
        response?.meta?.error_message?.let { signInFragment.showError(it) }
    }
}
