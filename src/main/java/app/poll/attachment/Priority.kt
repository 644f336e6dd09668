/*
 * Render priorities numbered from 100 for HIGHEST to 700 for LOWEST; toString gives lowercase
 * names.
 */
package app.poll.attachment

enum class Priority(val value: Int) {
    HIGHEST(100),
    HIGHER(200),
    HIGH(300),
    MEDIUM(400),
    LOW(500),
    LOWER(600),
    LOWEST(700);

    override fun toString(): String {
        return super.toString().toLowerCase()
    }
}
