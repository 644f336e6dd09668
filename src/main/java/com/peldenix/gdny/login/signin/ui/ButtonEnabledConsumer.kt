/*
 * Copies each emitted Boolean into the enabled state of the host's btn_gdpr_one button.
 */
package com.peldenix.gdny.login.signin.ui

import android.widget.Button
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class ButtonEnabledConsumer(private val host: GdprStepOneFragment) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        // requireView throws if the fragment has no view, and a null value throws at the non-null
        // assertion.
        host.requireView().findViewById<Button>(R.id.btn_gdpr_one).isEnabled = t!!
    }
}
