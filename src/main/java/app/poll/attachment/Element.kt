/*
 * Text block node, BODY by default, holding its text and the optional attributes that apply to it.
 */
package app.poll.attachment

data class Element(
        override val type: BlockType = BlockType.BODY,
        var value: String = "",
        var attributes: MutableList<Attribute>? = null
) : Node(){

    override fun toString(): String {
        return "Element(type=$type, value=$value, attributes=$attributes)"
    }
}
