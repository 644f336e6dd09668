/*
 * Read-only contract for a study's detail fields, all nullable, with its id inherited from
 * Identifiable.
 */
package app.marketplace.model

/**
 * It declares cover and group fields itself instead of extending CoverInfo or StudyGroupInfo.
 */
interface StudyDetail: Identifiable {
    val concern_id: Long?
    val coverImage: String?
    val coverColor: String?
    val isBookMark: Boolean?
    val isMaster: Boolean?
    val finishDay: Long?
    val isSecretVideo: Boolean?
    val name: String?
    val pickType: String?
    val startDay: Long?
    val studies_id: Long?
    val studyGroupAmt: Long?
    val studyGroupType: String?
    val subjectCode: String?
    val title: String?
    val userCount: Long?
    val userId: Long?
    val viewCount: Long?
    val hashTag: List<String>?
    val part: String?
}
