/*
 * Routes a tap in the attachment-source dialog to the fragment. Taking a photo goes straight to
 * the fragment's capture method, and choosing the gallery hands three callbacks to GalleryPicker.
 * The dialog is dismissed afterwards.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface
import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.ui.feed.detail.ui.QnaCommentFragment.AttachmentSource
import app.config.MimeTypes

internal class AttachmentChoiceListener(val attachmentFragment: QnaCommentFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the clicked item's position, looked up by enum ordinal, so the dialog items
        // must be listed in AttachmentSource declaration order. An index past the last constant
        // throws.
        when(AttachmentSource.values()[which]) {
            AttachmentSource.TAKE_PHOTO -> {
                attachmentFragment.takePictureAndVideo(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
            }
            AttachmentSource.GALLERY -> {
                // The !! throws if the fragment is detached. The three actions cover photo/video
                // picking, gallery picking and resetting the attach state.
                GalleryPicker.selectGallery(attachmentFragment.activity!!,
                    PhotoVideoPickAction(attachmentFragment),
                        GalleryPickAction(
                            attachmentFragment,
                            this,
                            which
                        ), ReloadFeedAction(attachmentFragment))
            }
            else -> Unit
        }
        // Runs after every branch, including the no-op one.
        dialog?.dismiss()
    }
}
