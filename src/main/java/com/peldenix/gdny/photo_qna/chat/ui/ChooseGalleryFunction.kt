/*
 * Wraps the fragment's gallery-or-camera chooser as a no-argument function value.
 */
package com.peldenix.gdny.photo_qna.chat.ui

internal class ChooseGalleryFunction(private val fragment: TelteVoChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.chooseGalleryOrCamera()
    }
}
