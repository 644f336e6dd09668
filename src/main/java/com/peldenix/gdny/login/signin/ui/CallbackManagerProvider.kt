/*
 * Supplies a newly created Facebook CallbackManager on each invocation, never a shared one.
 */
package com.peldenix.gdny.login.signin.ui

import com.facebook.CallbackManager

internal object CallbackManagerProvider : () -> CallbackManager {

    override fun invoke(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
