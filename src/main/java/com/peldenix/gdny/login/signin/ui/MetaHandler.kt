/*
 * Passes the response's meta to the ExistingLoginFragment host's showError, or null when the
 * response is null.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Response

class MetaHandler (private val host: ExistingLoginFragment) : Function1<Response?, Unit>{
    override fun invoke(response: Response?) {
        host.showError(response?.meta)
    }
}
