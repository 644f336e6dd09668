package com.peldenix.gdny.calltoaction.text_answer.view

import com.peldenix.gdny.util.extensions.hideKeyboard
import f.a.d.g_2

class KeyboardHideConsumer(private val fragment: TextAnswerFragment): g_2<Unit> {
    override fun accept(t: Unit?) {
        // The keyboard is hidden first, then the fragment is notified.
        fragment.hideKeyboard()
        fragment.onKeyboardHidden()
    }
}
