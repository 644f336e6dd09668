package com.peldenix.gdny.post.md.util

import android.content.Context
import android.net.Uri
import app.poll.attachment.Attribute
import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.util.extensions.getAttachment

/**
 * Turns the editor's attachment attributes into a request's attachments: a file picked now (the
 * attribute's uri) becomes a new attachment to upload, and an attribute of the post being edited
 * (its value, the uploaded file's url) keeps that post's attachment from originAttachments.
 */
class LegacyAttachmentProvider(private val context: Context, private val originAttachments: List<Attachment>?) {

    /**
     * Null when no attribute gives an attachment, so the request carries none.
     */
    fun getAttachments(attributes: List<Attribute>?): List<Attachment>? {
        val attachments = attributes?.mapNotNull { attribute ->
            attribute.uri?.let { getAttachmentFromUri(it) }
                    ?: attribute.value?.let { value -> originAttachments?.firstOrNull { it.url.contains(value) || value.contains(it.url) } }
        }
        return if (attachments.isNullOrEmpty()) null else attachments
    }

    fun getAttachmentFromUri(uri: Uri): Attachment? = uri.getAttachment(context)
}
