package app.curate.model

/**
 * Every field is nullable with a default, so a partly filled answer still builds; readers must
 * treat null and the zero or false defaults alike.
 */
data class CurateAnswer(
    val answerId: Long? = 0L, //답변 id
    val userId: Long? = 0L,//사용자 id
    val nickName:String? = null,// 닉네임
    val title: String? = null, //제목
    val avatar: String? = null,//이미지파일
    val isPickAnswer: Boolean? = false, //채택된 답변 인지
    val isCertificate: Boolean? = false, //인증여부
    val certificatePart: String? = null, //해당 부분 인증 문구
    val createData: Long? = 0L, //작성날짜
    val userDescription: String? = null //유저 소개

) {
    /**
     * The text names CurateViewModel rather than CurateAnswer, so logs show that label for these
     * objects.
     */
    override fun toString(): String = "CurateAnswerViewModel(answerId=$answerId, userId=$userId, nickName=$nickName," +
            " title=$title, avatar=$avatar, isPickAnswer=$isPickAnswer, isCertificate=$isCertificate, " +
            "certificatePart=$certificatePart, createData=$createData, userDescription=$userDescription)"
}
