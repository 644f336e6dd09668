/*
 * True only for ORDERED_LIST attributes; UNORDERED_LIST and every other type give false.
 */
package app.markdown.editor

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType

internal object IsOrderedListPredicate : (Attribute) -> Boolean {
    override fun invoke(attribute: Attribute): Boolean {
        return attribute.type == AttributeType.ORDERED_LIST
    }
}
