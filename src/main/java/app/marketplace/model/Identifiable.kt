/*
 * Contract for a nullable Long id; StudyDetail and StudyItem both extend it.
 */
package app.marketplace.model

interface Identifiable {
    val id: Long?
}
