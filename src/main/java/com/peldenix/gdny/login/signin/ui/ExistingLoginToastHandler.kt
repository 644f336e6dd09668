/*
 * Toasts a response's error message, or empty text when the response, meta or message is null.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

internal class ExistingLoginToastHandler(private val activity: ExistingLoginActivity) : (Response?) -> Unit {
    override fun invoke(response: Response?) {
        activity.showToast(response?.meta?.error_message ?: "")
    }
}
