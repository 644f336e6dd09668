/*
 * True only for Attachment2 nodes, the ones AsAttributedElementMapper can cast without throwing.
 */
package app.markdown.editor

import app.poll.attachment.Attachment2
import app.poll.attachment.Node

internal object IsAttributedElementPredicate : (Node) -> Boolean {
    override fun invoke(node: Node): Boolean {
        return node is Attachment2
    }
}
