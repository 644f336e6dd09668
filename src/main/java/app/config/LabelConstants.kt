/*
 * Holds fixed strings as read-only vals rather than const vals: short lowercase keys, the word
 * Library, and one Korean sentence.
 */
package app.config

object LabelConstants{
    val EVENT_LABRARY: String               = "Library"
    val INCLUDE: String                     = "includes"
    val INCLUDE_SPECIALLIST: String         = "specialists"
    val GROUP_TYPE: String                  = "group_type"
    val GROUP_TYPE_CHALLENGE: String        = "challenge"
    val MODE_MY_QNA: String                 = "my_qna"
    val ADD_QUAROVEX_TEXT: String            = "마스터님만의 특별한 경험 그 노하우를 공유해 주세요."
}
