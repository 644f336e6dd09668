/*
 * Toasts the meta error message on the LoginIdFragment host, and shows nothing when the response
 * or meta is null.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

class ErrorToastHandlerLogin (private val host: LoginIdFragment): Function1<Response?, Unit> {
    override fun invoke(response: Response?) {
        response?.let{
            // There is no empty check here, so an empty message is still passed to showToast.
            it.meta?.let{host.showToast(it.error_message)}
        }
    }
}
