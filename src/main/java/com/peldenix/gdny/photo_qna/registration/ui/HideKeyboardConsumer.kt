/*
 * Passes clicks on the scroll-view content layout to the hideKeyboard extension, called on the
 * fragment.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import com.peldenix.gdny.util.extensions.hideKeyboard
import io.reactivex.functions.Consumer

internal class HideKeyboardConsumer(private val fragment: AlteRioRegisterFragment) : Consumer<Unit>  {
    override fun accept(u: Unit?) {
        fragment.hideKeyboard()
    }
}
