/*
 * Receives a picked URI, logs it, and hands it to the fragment's newAttachmentAt under the request
 * code given at construction.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.net.Uri
import timber.log.Timber

internal class ReviewUriHandler(
    private val host: QnaModuleDetailFragment,
    private val requestCode: Int
) : Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        Timber.d("REQUEST_CODE_FOR_15S_REVIEW :: $uri")
        host.newAttachmentAt(requestCode, uri)
    }
}
