/*
 * Maps a picker-dialog choice to an attachment action, then dismisses the dialog after either
 * branch runs.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface
import app.config.MimeTypes
import com.peldenix.gdny.taca.GalleryPicker

class MediaPickerDialogListener(internal val owner: QnaModuleDetailFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, whichOne: Int) {
        // The clicked index is used as an AttachmentOption ordinal, so the dialog items must
        // follow the enum's order; an index outside it throws.
        when (QnaModuleDetailFragment.AttachmentOption.values()[whichOne]) {
            QnaModuleDetailFragment.AttachmentOption.TAKE_PHOTO -> {
                owner.takePictureAndVideo(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
            }
            QnaModuleDetailFragment.AttachmentOption.GALLERY -> GalleryPicker.selectGallery(owner.activity!!, MediaPermissionHandler(owner), ImagePickerLauncher(owner, this, whichOne), ReloadAction(owner))
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss()
        }
    }
}
