/*
 * Lists content kinds, each paired with the type string that search models use.
 */
package c.h.a.content

enum class ContentType(val type: String) {
    ALL("all"),
    QNA("qna"),
    DATA("data"),
    LECTURE("lecture"),
    STUDY("study"),
    LIVE("live")
}
