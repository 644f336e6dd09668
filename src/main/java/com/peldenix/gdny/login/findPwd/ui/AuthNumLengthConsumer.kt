/*
 * Enables the step-one next button only while the typed verification number is exactly six
 * characters long, e.g. "12345" disables it and "123456" enables it.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.widget.Button
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class AuthNumLengthConsumer(private val fragment: FindPwdStepOneFragment)
    : Consumer<CharSequence> {
    override fun accept(sequence: CharSequence) {
        fragment.requireView().findViewById<Button>(R.id.button_next_step).isEnabled = (sequence.length == 6)
    }
}
