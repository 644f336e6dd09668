/*
 * Carries out the chat fragment's callbacks: closing, showing a blocking alert, opening a profile,
 * and starting an image upload or the image viewer. Both image actions are wrapped as functions
 * and handed to the fragment's checkPermissions instead of being run directly.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import androidx.appcompat.app.AlertDialog
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity

class ReviewDialogListener(internal val fragment: TelteVoChatFragment) : TelteVoChatFragment.TelteVoChatListener {
    override fun close() {
        fragment.activity?.onBackPressed()
    }

    override fun alertClose(message: String) {
        // No alert is shown when the fragment has no context.
        fragment.context?.let {
            AlertDialog.Builder(it)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", DialogDismissListener(this, message))
                .create()
                .show()
        }
    }

    override fun imageUpload() {
        fragment.checkPermissions(ChooseGalleryFunction(fragment))
    }

    override fun masterProfileShow(id: Long) {
        fragment.startActivity(fragment.activity?.newIntentForProfileActivity(id))
    }

    override fun showImageViewer(url: String) {
        fragment.checkPermissions(ShowImageViewerAction(this, url))
    }
}
