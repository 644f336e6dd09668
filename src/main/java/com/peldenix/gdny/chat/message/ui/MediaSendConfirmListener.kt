/*
 * Confirm-button handler that sends the uploaded medias through the VideoUploadListener's host and
 * then dismisses the prompt dialog.
 */
package com.peldenix.gdny.chat.message.ui

import android.content.DialogInterface
import com.peldenix.gdny.chat.message.data.MessageMedias

internal class MediaSendConfirmListener(private val owner: VideoUploadListener,
                                        private val medias: MessageMedias) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.host.sendMdeiasMessage(medias)
        dialog.dismiss()
    }
}
