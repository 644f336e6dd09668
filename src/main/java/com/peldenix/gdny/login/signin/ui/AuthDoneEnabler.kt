/*
 * Turns each received Boolean into the enabled state of the fragment's tv_auth_done view;
 * requireView throws if no view exists yet.
 */
package com.peldenix.gdny.login.signin.ui

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class AuthDoneEnabler(private val fragment: FacebookStepOneFragment) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        fragment.requireView().findViewById<TextView>(R.id.tv_auth_done).setEnabled(t)
    }
}
