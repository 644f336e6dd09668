/*
 * Always shows a toast on LoginIntroActivity: the meta error message, or an empty string when the
 * response or meta is null.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

class IntroErrorToastHandler(private val host: LoginIntroActivity): Function1<Response?, Unit> {
    override fun invoke(response: Response?) {
        host.showToast(response?.meta?.error_message ?: "")
    }
}
