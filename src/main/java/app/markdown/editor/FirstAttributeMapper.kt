/*
 * Returns the first attribute; attachments need a non-null, non-empty list, which
 * HasAttributesPredicate checks.
 */
package app.markdown.editor

import app.poll.attachment.Attachment2
import app.poll.attachment.Attribute

internal object FirstAttributeMapper : (Attachment2) -> Attribute {
    override fun invoke(attachment: Attachment2): Attribute {
        return attachment.attributes!!.first()
    }
}
