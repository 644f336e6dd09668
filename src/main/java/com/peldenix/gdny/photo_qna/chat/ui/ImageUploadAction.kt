/*
 * Uploads the fragment's current camera photo file; does nothing when photoFile is null.
 */
package com.peldenix.gdny.photo_qna.chat.ui

class ImageUploadAction(private val fragment: TelteVoChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.photoFile?.let {
            fragment.telteVoChatViewModel.telteVoChatImageUpload(it)
        }
    }
}
