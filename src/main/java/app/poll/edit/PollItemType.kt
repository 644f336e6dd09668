/*
 * Lists four poll kinds, each carrying a lowercase string value.
 */
package app.poll.edit

enum class PollItemType(val value: String) {
    TEXT("text"),
    MATCH("match"),
    SURVEY("survey"),
    PHOTO("photo")
}
