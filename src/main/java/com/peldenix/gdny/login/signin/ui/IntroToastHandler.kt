/*
 * Toasts the meta error message on LoginIntroActivity only when both the response and meta are
 * non-null, even if the message is empty.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

class IntroToastHandler(private val host: LoginIntroActivity) : Function1<Response?, Unit> {
    override fun invoke(response: Response?) {
        response?.let {
            it.meta?.let {
                host.showToast(it.error_message)
            }
        }
    }
}
