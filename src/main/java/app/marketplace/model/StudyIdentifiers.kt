/*
 * Read-only contract pairing two nullable Long ids; StudyItem inherits both.
 */
package app.marketplace.model

interface StudyIdentifiers {
    val concern_id: Long?
    val studies_id: Long?
}
