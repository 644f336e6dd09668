/*
 * Read-only contract for nullable cover fields; StudyItem inherits all four.
 */
package app.marketplace.model

interface CoverInfo {
    val coverImage: String?
    val coverColor: String?
    val coverImage15s: String?
    val is15sAnswer: Boolean?
}
