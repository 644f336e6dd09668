/*
 * True when the attribute's priority value is strictly greater than HIGHEST's value, so HIGHEST
 * itself never matches.
 */
package app.markdown.editor

import app.poll.attachment.Attribute
import app.poll.attachment.Priority

internal object IsBelowHighestPriorityPredicate : (Attribute) -> Boolean {
    override fun invoke(attribute: Attribute): Boolean {
        return attribute.renderPriority.value > Priority.HIGHEST.value
    }
}
