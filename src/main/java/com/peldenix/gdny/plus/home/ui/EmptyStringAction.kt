/*
 * No-op callback for a nullable deeplink path; the argument is ignored.
 */
package com.peldenix.gdny.plus.home.ui

internal object EmptyStringAction : (String?)->Unit{
    override fun invoke(deeplinkPath: String?) {
    }
}
