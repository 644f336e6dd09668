/*
 * Shows two-choice attach dialogs. In each one, entry 0 leads to a direct-add callback and entry 1
 * to an edit callback, through a listener whose index order matches the options array. The object
 * also holds shared request codes and an intent key for callers.
 */
package com.peldenix.gdny.taca

import android.app.AlertDialog
import android.content.Context
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

object GalleryPicker {
    const val REQUEST_CODE_FOR_GALLERY = 98

    const val REQUEST_CODE_FOR_SINGLE_FILTER_SETTING = 100

    fun editPhotoFromCamera(context: Context, directAddListener: () -> Unit, editListener: () -> Unit) {
        // The entry order must match AttachOptionsClickListener, which maps index 0 to
        // directAddListener and index 1 to editListener.
        val options = arrayOf(
                R.string.popup_attach_now.toResIdString(),
                R.string.popup_attach_photo_edit.toResIdString()
        )

        AlertDialog.Builder(context)
                .setTitle(R.string.popup_attach_photo.toResIdString())
                .setItems(options, AttachOptionsClickListener(options, directAddListener, editListener))
                .show()
    }

    fun selectGallery(
            context: Context,
            directAddListener: (Array<String>) -> Unit,
            editListener: (Array<String>) -> Unit,
            cancelListener: (() -> Unit)? = null
    ) {
        val options = arrayOf(
                R.string.popup_attach_now.toResIdString(),
                R.string.popup_attach_edit.toResIdString())

        // Unlike editPhotoFromCamera, this dialog also reports cancellation, such as a back press,
        // to cancelListener when one is given.
        AlertDialog.Builder(context)
                .setTitle(R.string.popup_attach_photo.toResIdString())
                .setItems(options, GalleryOptionsClickListener(options, directAddListener, editListener))
                .setOnCancelListener(DialogCancelListener(cancelListener))
                .show()
    }

    const val REQUEST_CODE_FOR_MULTI_FILTER_SETTING = 99
    const val INTENT_URIS = "uris"
}
