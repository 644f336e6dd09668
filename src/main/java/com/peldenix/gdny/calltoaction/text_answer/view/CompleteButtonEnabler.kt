/*
 * Enables the complete button only while the typed answer has at least one character.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

class CompleteButtonEnabler(private val fragment: TextAnswerFragment): Consumer<CharSequence> {
    override fun accept(text: CharSequence) {
        fragment.requireView().findViewById<TextView>(R.id.tv_complete).isEnabled = text.isNotEmpty()
    }
}
