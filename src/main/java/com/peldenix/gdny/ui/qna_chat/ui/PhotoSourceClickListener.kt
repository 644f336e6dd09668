/*
 * Maps the chosen dialog item to an attachment source: camera capture of images or video, or a
 * gallery pick with permission callbacks.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.content.DialogInterface
import app.config.MimeTypes
import com.peldenix.gdny.taca.GalleryPicker

class PhotoSourceClickListener(internal val fragment: QnaAnswerChatFragment2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is used as the AttachmentSource ordinal, so item order must match the enum order.
        when(QnaAnswerChatFragment2.AttachmentSource.values()[which]) {
            QnaAnswerChatFragment2.AttachmentSource.TAKE_PHOTO -> {
                fragment.takePictureAndVideo(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
            }
            QnaAnswerChatFragment2.AttachmentSource.GALLERY -> {
                GalleryPicker.selectGallery(fragment.activity!!,
                    MediaPickerPermissionLambda(fragment),
                    ImagePickerPermissionLambda(fragment, this, which),
                    { fragment.hideAttachmentPanel() })
            }
        }
        // The dialog is dismissed after either choice.
        dialog?.dismiss()

    }
}
