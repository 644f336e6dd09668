/*
 * Ignores the permissions array and launches the fragment's image-and-video picker with the
 * photo-and-video label and request code 1011.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import com.peldenix.talvaren.R
import app.config.MimeTypes

class MediaPickerPermissionLambda(private val fragment: QnaAnswerChatFragment2) : Function1<Array<out String>, Unit> {
    override fun invoke(permissions: Array<out String>) {
        fragment.launchPicker(MimeTypes.MIMETYPES_FOR_IMAGE_AND_VIDEO, fragment.getString(R.string.action_photo_and_video), 1011);
    }
}
