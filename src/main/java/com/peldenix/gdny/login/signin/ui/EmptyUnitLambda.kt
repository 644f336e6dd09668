/*
 * No-op callback for places that require a function but need no action.
 */
package com.peldenix.gdny.login.signin.ui

object EmptyUnitLambda : () -> Unit {
    override fun invoke() { /* does nothing */ }
}
