package app.poll.attachment

/**
 * The kind of a block of a post body. The body's JSON carries it in lower case, the way
 * AttributeType's names are written.
 */
enum class BlockType {
    NORMAL,
    BODY,
    ATTACHMENT,
    DIVIDER,
    HEADING1,
    HEADING2,
    QUOTATION,
    ORDERED_LIST,
    UNORDRED_LIST;

    override fun toString(): String {
        return super.toString().toLowerCase()
    }
}
