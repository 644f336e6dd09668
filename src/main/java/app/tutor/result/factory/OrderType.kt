/*
 * Search sort orders, each carrying a string value that can be reassigned.
 */
package app.tutor.result.factory

/**
 * 검색 기준
 */
enum class OrderType(var value: String) {
    MOVIE_DESC(""),
    ID_DESC("id_desc"),

    BOOKMARK_DESC("bookmark_desc")
}
