/*
 * Matches only BOLD and ITALIC attribute types; headings, lists, quotations and every other type
 * give false.
 */
package app.markdown.editor

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType

internal object IsBoldOrItalicAttributePredicate : (Attribute) -> Boolean {
    override fun invoke(attribute: Attribute): Boolean {
        return attribute.type == AttributeType.BOLD || attribute.type == AttributeType.ITALIC
    }
}
