/*
 * True only for UNORDERED_LIST attributes; ORDERED_LIST and all other types return false.
 */
package app.markdown.editor

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType

internal object IsUnorderedListPredicate : (Attribute) -> Boolean {
    override fun invoke(attribute: Attribute): Boolean {
        return attribute.type == AttributeType.UNORDERED_LIST
    }
}
