/*
 * Matches BOLD or ITALIC attributes whose non-null beginAt is at least startOffset: with 5, a
 * start of 5 matches and 4 does not.
 */
package app.markdown.editor

import app.poll.attachment.Attribute
import app.poll.attachment.AttributeType

internal class StartsAtOrAfterPredicate(private val startOffset: Int) : (Attribute) -> Boolean {
    override fun invoke(attribute: Attribute): Boolean {
        return (attribute.type == AttributeType.BOLD || attribute.type == AttributeType.ITALIC)
                && attribute.beginAt!! >= startOffset
    }
}
