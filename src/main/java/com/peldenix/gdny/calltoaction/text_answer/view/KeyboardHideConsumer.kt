/*
 * Hides the soft keyboard, then tells the fragment the keyboard is gone.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import com.peldenix.gdny.util.extensions.hideKeyboard
import io.reactivex.functions.Consumer

class KeyboardHideConsumer(private val fragment: TextAnswerFragment): Consumer<Unit> {
    override fun accept(t: Unit?) {
        fragment.hideKeyboard()
        // This runs after hideKeyboard, so the fragment reacts once the hide has been requested.
        fragment.onKeyboardHidden()
    }
}
