/*
 * Launches the image picker activity for a result, so the pick comes back to this fragment.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForImagePickerActivity

internal class GalleryPickAction(private val attachmentFragment: QnaCommentFragment,
private val choiceListener: AttachmentChoiceListener,
private val choiceIndex: Int) : (Array<String>)->Unit {

    override fun invoke(mimeTypes: Array<String>) {
        // request code for the image picker result
        attachmentFragment.startActivityForResult(choiceListener.attachmentFragment.activity?.let {
            it.newIntentForImagePickerActivity()
        }, GalleryPicker.REQUEST_CODE_FOR_GALLERY)
    }
}
