/*
 * True only when attributes is non-null and has at least one entry.
 */
package app.markdown.editor

import app.poll.attachment.Attachment2

internal object HasAttributesPredicate : (Attachment2) -> Boolean {
    override fun invoke(attachment: Attachment2): Boolean {
        return attachment.attributes != null && attachment.attributes!!.isNotEmpty()
    }
}
