/*
 * Sealed base whose subclasses each report a BlockType.
 */
package app.poll.attachment

sealed class Node {
    abstract val type: BlockType
}
