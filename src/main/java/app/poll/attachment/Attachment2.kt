/*
 * Attachment block node holding an optional attribute list; toString labels it Attachment.
 */
package app.poll.attachment

data class Attachment2(override val type: BlockType = BlockType.ATTACHMENT,
                      var attributes: MutableList<Attribute>? = null
) : Node() {
    override fun toString(): String {
        return "Attachment(type=$type, attributes=$attributes)"
    }
}
