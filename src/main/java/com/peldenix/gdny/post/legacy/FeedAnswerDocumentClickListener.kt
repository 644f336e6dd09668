/*
 * Click handler that asks the activity to show file selection limited to the document MIME types.
 */
package com.peldenix.gdny.post.legacy

import android.view.View
import app.config.MimeTypes

internal class FeedAnswerDocumentClickListener(private val activity: FeedAnswerActivity) :View.OnClickListener {

    override fun onClick(view: View?) {
        activity.showFileSelection(MimeTypes.MIMETYPES_FOR_DOC)
    }

}
