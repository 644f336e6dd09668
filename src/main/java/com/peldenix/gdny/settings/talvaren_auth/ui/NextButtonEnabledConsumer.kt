/*
 * Sets the enabled state of step two's next button from each emitted value. The fragment's view
 * must exist when this runs.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.widget.Button
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class NextButtonEnabledConsumer(private val fragment: TalvarenAuthStepTwoFragment): Consumer<Boolean> {

    override fun accept(enabled: Boolean) {
        fragment.requireView().findViewById<Button>(R.id.button_next).isEnabled = enabled
    }
}
