/*
 * True only for HEADING1 attributes; HEADING2 and every other type return false.
 */
package app.markdown.editor

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType

internal object IsHeading1Predicate : (Attribute) -> Boolean {
    override fun invoke(attribute: Attribute): Boolean {
        return attribute.type == AttributeType.HEADING1
    }
}
