/*
 * Accepts an attribute only when its type is BOLD or ITALIC, whatever its offsets.
 */
package app.markdown.editor

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType

internal object IsEmphasisAttributePredicate : (Attribute) -> Boolean {
    override fun invoke(attribute: Attribute): Boolean {
        return attribute.type == AttributeType.BOLD || attribute.type == AttributeType.ITALIC
    }
}
