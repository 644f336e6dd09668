package app.curate.model

import app.feed.model.UserType

/**
 * Only likeCount, isLikeSelected and isBookmarkSelected are var, so like and bookmark state can
 * change in place while all else stays fixed.
 */
interface CurateDetail : CurateModel {
    val id: Long                // Curate-Identifier(믹스드-리얼타잎-아이디)
    val mediaSubject: String    // 미디어 타입 명칭
    val curateBanner: CurateBanner?
    val mediumId: Long
    val curateType: String
    val answerCount: Long
    val categoryName: String
    val userId: Long
    val userType: UserType
    val userCount: Long
    val answerList: List<CurateAnswer>?
    val body: String
    val itemTitle: String               // 제목(타이틀)
    val itemDescription: String         // 본문(바디)
    val itemBody: String         // 본문(바디)
    val imageUrl: String        // 이미지 URL
    val mediaUrl: String
    var likeCount: Long         // 좋아요 카운트
    val hits: Long              // 조회수
    val nickName: String
    val cumulativePayAmt: Long //누적금액
    val hashTag: List<String>? // 해시태그
    var isLikeSelected: Boolean         // 좋아요 버튼
    var isBookmarkSelected: Boolean     // 북마크 버튼
    val endDateChannel: Long //기간
}
