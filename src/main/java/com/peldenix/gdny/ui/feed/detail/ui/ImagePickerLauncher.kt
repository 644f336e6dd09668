package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.taca.newIntentForImagePickerActivity

/**
 * Opens the image picker once the gallery choice calls back; the MIME types are not read.
 */
class ImagePickerLauncher( private val fragment: QnaModuleDetailFragment,
                           private val helper: MediaPickerDialogListener,
                           private val requestCode: Int): (Array<String>) -> Unit {

    override fun invoke(mimeTypes: Array<String>) {
        val intent = helper.owner.activity?.let {
            it.newIntentForImagePickerActivity()
        } ?: return
        // A detached activity yields no intent and nothing is started; the code is always 98, not requestCode.
        fragment.startActivityForResult(intent, 98)
    }

}
