/*
 * Maps board kinds to type strings; POST holds three comma-separated types.
 */
package app.config

enum class BoardType(val type: String) {
    POST("normal,mission,article_post"),
    SECRET_ARCHIVE("secret_archive"),
    SECRET_POST("secret_post"),
    QNA("qna")
}
