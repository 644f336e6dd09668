/*
 * Matches BOLD or ITALIC attributes whose non-null endAt is at most endOffset: with 10, an end of
 * 10 matches and 11 does not.
 */
package app.markdown.editor

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType

internal class EndsAtOrBeforePredicate(private val endOffset: Int) : (Attribute) -> Boolean {
    override fun invoke(attribute: Attribute): Boolean {
        return (attribute.type == AttributeType.BOLD || attribute.type == AttributeType.ITALIC)
                && attribute.endAt!! <= endOffset
    }
}
