/*
 * Divider block node that carries nothing but its fixed DIVIDER type.
 */
package app.poll.attachment

data class Divider(
        override val type: BlockType = BlockType.DIVIDER
): Node() {
    override fun toString(): String {
        return "Divider(type=$type)"
    }
}
