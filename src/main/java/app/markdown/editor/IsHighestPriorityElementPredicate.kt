/*
 * True only when the attribute's renderPriority equals Priority.HIGHEST, regardless of its type.
 */
package app.markdown.editor

import app.poll.attachment.Attribute
import app.poll.attachment.Priority

internal object IsHighestPriorityElementPredicate : (Attribute) -> Boolean {
    override fun invoke(attribute: Attribute): Boolean {
        return attribute.renderPriority == Priority.HIGHEST
    }
}
