package app.poll.attachment

/**
 * The kind of a post body node: text, attachment or divider.
 */
enum class BlockType {
    BODY,
    ATTACHMENT,
    DIVIDER
}
