/*
 * Positive-button handler for the image send prompt: it sends the uploaded medias through the
 * owner's fragment, then closes the dialog.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.DialogInterface
import com.peldenix.gdny.chat.message.data.MessageMedias

internal class ImageSendConfirmListener(private val owner: UploadCompletedListener,
                                        private val medias: MessageMedias) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.fragment.sendMdeiasMessage(medias)
        dialog.dismiss()
    }
}
