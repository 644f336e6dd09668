/*
 * Shows the response's meta error message as a toast on the GdprStepOneFragment host, and does
 * nothing when the response or meta is null.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

class ErrorToastHandler (private val host: GdprStepOneFragment) : Function1<Response?, Unit> {
    override fun invoke(response: Response?) {
        response?.let{
            it.meta?.let { meta ->
                if(meta.error_message.isNotEmpty()) {
                    host.showToast(meta.error_message)
                }
            }
        }
    }
}
