/*
 * Enables the upload button for a Valid input state and disables it for an Invalid one; a null
 * value or any other QuestionInputState subtype leaves the button's enabled flag as it was.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import app.teltevo.upload2.QuestionInputState

internal class QuestionInputStateObserver(private val fragment: AlteRioRegisterFragment) : Observer<QuestionInputState> {
    override fun onChanged(state: QuestionInputState?) {
        if (state is QuestionInputState.Invalid) {
            fragment.requireView().findViewById<AppCompatButton>(R.id.button_upload).isEnabled = false
        } else if (state is QuestionInputState.Valid){
            fragment.requireView().findViewById<AppCompatButton>(R.id.button_upload).isEnabled = true
        }
    }
}
