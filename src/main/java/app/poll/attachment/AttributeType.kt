/*
 * Lists the attribute kinds with a priority each: BOLD and ITALIC are MEDIUM, the rest HIGHEST.
 */
package app.poll.attachment

enum class AttributeType(val priority: Priority) {
    UNORDERED_LIST(Priority.HIGHEST),
    ORDERED_LIST(Priority.HIGHEST),
    HEADING1(Priority.HIGHEST),
    HEADING2(Priority.HIGHEST),
    QUOTATION(Priority.HIGHEST),
    IMAGE(Priority.HIGHEST),
    VIDEO(Priority.HIGHEST),
    FILE(Priority.HIGHEST),
    TALVAREN_BOOK_LINK(Priority.HIGHEST),
    HYPERLINK(Priority.HIGHEST),
    BOLD(Priority.MEDIUM),
    ITALIC(Priority.MEDIUM);

    /**
     * Gives the lowercase name, for example TALVAREN_BOOK_LINK becomes talvaren_book_link.
     */
    override fun toString(): String {
        return super.toString().toLowerCase()
    }
}
