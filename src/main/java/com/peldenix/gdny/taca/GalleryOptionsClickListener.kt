/*
 * Turns a tap in the dialog list into a callback that carries a MIME type array. Index 0 passes
 * MIMETYPES_FOR_IMAGE_AND_VIDEO to the direct-add callback, and index 1 passes MIMETYPES_FOR_IMAGE
 * to the edit callback. The dialog is then dismissed.
 */
package com.peldenix.gdny.taca

import android.content.DialogInterface
import app.config.MimeTypes

internal class GalleryOptionsClickListener(
        private val options: Array<String>,
        private val directAddListener: (Array<String>) -> Unit,
        private val editListener: (Array<String>) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            0 -> { directAddListener(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO) }
            1 -> { editListener(MimeTypes.MIMETYPES_FOR_IMAGE) }
        }
        dialog?.dismiss()
    }
}
