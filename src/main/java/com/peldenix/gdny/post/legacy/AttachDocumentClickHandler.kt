/*
 * Click handler for the post editor that opens file selection limited to document MIME types.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import app.config.MimeTypes

internal class AttachDocumentClickHandler(private val activity: FeedAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.showFileSelection(MimeTypes.MIMETYPES_FOR_DOC)
    }
}
