/*
 * Shows the response's meta error_message as a toast only when it is non-empty. A null response or
 * null meta shows nothing.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

internal class SignInErrorHandler (private val owner: GdprStepTwoFragment): Function1<Response?,Unit> {

    override fun invoke(t: Response?) {
        t?.let { response-> response.meta?.let { if(it.error_message.length>0) owner.showToast(it.error_message) } }
    }
}
