/*
 * Read-only contract for group start day, type, user count and amount.
 */
package app.marketplace.model

interface StudyGroupInfo {
    val startDay: Long?
    val studyGroupType: String?
    val userCount: Long?
    val studyGroupAmt: Long?
}
