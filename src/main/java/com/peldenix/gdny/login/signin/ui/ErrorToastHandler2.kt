/*
 * Shows a response's meta error message as a toast through the owning fragment.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

class ErrorToastHandler2(
    private val owner: GdprStepOneFragment
) : (Response?) -> Unit {
    override fun invoke(response: Response?) {
        response?.meta?.let { meta ->
            if (meta.error_message.isNotEmpty()) {
                owner.showToast(meta.error_message)
            }
        }
    }
}
