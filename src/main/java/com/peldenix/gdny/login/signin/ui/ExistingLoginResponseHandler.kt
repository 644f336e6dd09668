/*
 * Toasts a response's error message, then hands the response to the activity's errorhandling.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.util.extensions.showToast

internal class ExistingLoginResponseHandler(private val activity: ExistingLoginActivity) : (Response?) -> Unit {

    override fun invoke(response: Response?) {


        // Throws NullPointerException if the response or its meta is null.
        val meta = response?.meta!!


        activity.showToast(meta.error_message)

        activity.errorhandling(response)

    }
}
