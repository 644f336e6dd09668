/*
 * Callback bound to one request code that forwards each received URI to the fragment as a new
 * attachment under that code.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.net.Uri
import timber.log.Timber

internal class AttachmentUriHandler(private val attachmentFragment: QnaCommentFragment, private val requestCode: Int) : (Uri)->Unit {

    override fun invoke(uri: Uri) {
        // Logs the URI at debug level before handing it on.
        Timber.d("REQUEST_CODE_FOR_15S_REVIEW :: " + uri)
        attachmentFragment.newAttachmentAt(requestCode, uri)
    }
}
