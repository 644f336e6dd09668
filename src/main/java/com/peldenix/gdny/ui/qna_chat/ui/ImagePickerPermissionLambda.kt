package com.peldenix.gdny.ui.qna_chat.ui

import com.peldenix.gdny.taca.GalleryPicker
import com.peldenix.gdny.taca.newIntentForImagePickerActivity

/**
 * Runs once permission is granted and launches the image picker with REQUEST_CODE_FOR_GALLERY instead of
 * the requestCode field.
 */
class ImagePickerPermissionLambda(private val fragment: QnaAnswerChatFragment2, private val fragmentHolder: PhotoSourceClickListener, private val requestCode: Int) : Function1<Array<out String>, Unit> {
    override fun invoke(permissions: Array<out String>) {
        // If the holder's fragment has no activity, a null intent is passed.
        fragment.startActivityForResult(fragmentHolder.fragment.activity?.newIntentForImagePickerActivity(), GalleryPicker.REQUEST_CODE_FOR_GALLERY)
    }
}
