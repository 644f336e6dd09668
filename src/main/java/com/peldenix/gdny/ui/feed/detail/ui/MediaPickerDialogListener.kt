package com.peldenix.gdny.ui.feed.detail.ui

import android.content.DialogInterface
import app.config.MimeTypes
import com.peldenix.gdny.taca.GalleryPicker

internal class MediaPickerDialogListener(private val owner: FeedDetailFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, whichOne: Int) {
        // whichOne indexes MediaPickerOption in declaration order, so the dialog items must follow
        // the same order. An index past the enum's end throws.
        when (FeedDetailFragment.MediaPickerOption.values()[whichOne]) {
            FeedDetailFragment.MediaPickerOption.TAKE_PHOTO -> {
                owner.takePictureAndVideo(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO)
            }
            FeedDetailFragment.MediaPickerOption.GALLERY -> GalleryPicker.selectGallery(owner.activity!!, GalleryPhotoCallback(owner), GalleryVideoCallback(owner, this, whichOne), ReloadAction(owner))
        }
        if (dialogInterface != null) {
            dialogInterface.dismiss()
        }
    }
}
