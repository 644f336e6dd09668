package app.tutor.classdetail

data class VideoCardModel(
    /**
     * 미디어 아이디. 이 아이템이 보안동영상이 아니면 null.
     */
    val boardId: Long?,

    /**
     * 질문.
     */
    val question: String?,

    /**
     * 비디오 썸네일 URL.
     */
    val videoThumbnailUrl: String?,

    /**
     * 비디오 URL.
     */
    val videoUrl: String?,

    /**
     * 사용자 아바타 URL.
     */
    val userAvatarUrl: String?,

    /**
     * 사용자 닉네임.
     */
    val userName: String?,

    /**
     * 동영상 재생 권한 여부.
     */
    val authorityToPlay: Boolean = false
)
