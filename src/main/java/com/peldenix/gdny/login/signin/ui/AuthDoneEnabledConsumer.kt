/*
 * Rx consumer that copies each boolean onto the enabled state of the tv_auth_done view.
 */
package com.peldenix.gdny.login.signin.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

// Enables or disables the auth done button
class AuthDoneEnabledConsumer<T : Any>(
    private val fragment: ExistingLoginFragment
) : Consumer<Boolean> {
    override fun accept(isEnabled: Boolean) {
        // requireView throws when the fragment has no view.
        fragment.requireView().findViewById<TextView>(R.id.tv_auth_done).isEnabled = isEnabled
    }
}
