/*
 * Reacts to a finished video upload by asking the user, in a dialog, whether to send the video. On
 * confirm, this listener and the uploaded media go to MediaSendConfirmListener; on cancel, the
 * no-op CancelClickListener handles the click.
 */
package com.peldenix.gdny.chat.message.ui

import android.app.AlertDialog
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.data.MessageMedias
import timber.log.Timber
import java.io.File

class VideoUploadListener(val videoFile: File,
                          val fileName: String,
                          val activity: FragmentActivity,
                          val host: BaseChatFragment,
                          val videoUri: Uri): BaseChatFragment.MediaUploadCallback {

    override fun onCompleted(messageMedias: MessageMedias) {
        Timber.d("uploadFileForMedia video onCompleted")

        // Texts come from the host fragment's resources, while the activity serves as the dialog's
        // context.
        AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage(host.getString(R.string.chat_send_video))
                .setPositiveButton(host.getString(R.string.dialog_confirm), MediaSendConfirmListener(this, messageMedias))
                .setNegativeButton(host.getString(R.string.dialog_cancel), CancelClickListener)
                .create()
                .show()
    }
}
