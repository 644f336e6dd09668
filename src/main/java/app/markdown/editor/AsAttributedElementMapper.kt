/*
 * Casts a Node to Attachment2 unchecked; any other node type throws ClassCastException.
 */
package app.markdown.editor

import app.poll.attachment.Attachment2
import app.poll.attachment.Node

internal object AsAttributedElementMapper : (Node) -> Attachment2 {
    override fun invoke(node: Node): Attachment2 {
        return node as Attachment2
    }
}
