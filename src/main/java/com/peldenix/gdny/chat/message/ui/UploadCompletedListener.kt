/*
 * Media upload callback that, once the upload completes, asks the user in a dialog whether to send
 * the image; confirming sends the medias through ImageSendConfirmListener.
 */
package com.peldenix.gdny.chat.message.ui

import android.app.AlertDialog
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.data.MessageMedias
import timber.log.Timber

class UploadCompletedListener(
        private val title: String,
        private val activity: FragmentActivity,
        val fragment: BaseChatFragment, private val uri : Uri) : BaseChatFragment.MediaUploadCallback {

    /**
     * The dialog is built on activity. fragment is public so that ImageSendConfirmListener can
     * reach sendMdeiasMessage through this listener.
     */
    override fun onCompleted(messageMedias: MessageMedias) {
        Timber.d("uploadFileForMedia image onCompleted")
        AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage(fragment.getString(R.string.chat_send_image))
                .setPositiveButton(fragment.getString(R.string.dialog_confirm), ImageSendConfirmListener(this,messageMedias))
                .setNegativeButton(fragment.getString(R.string.dialog_cancel), DismissClickListener)


                .create().show()
    }
}
