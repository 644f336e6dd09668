package com.peldenix.gdny.repository.quest.domain

/**
 * All fields are mutable and default to null, so an empty Comment() is valid and callers must
 * null-check each field.
 */
data class Comment(
    var id: Long? = null,
    var user_id: Long? = null,
    var rating: Long? = null, // 별점
    var pin: Boolean? = null, // 마스터가 단 댓글 (뱃지)
    var body: String? = null, // 리뷰 내용
    var avatar: String? = null, // 프로필 이미지
    var nickname: String? = null, // 닉네임
    var company: String? = null, // 회사명
    var position: String? = null, // 직무
    var total_count: Long? = null, // 총 작성한 리뷰 수
    var rating_avg: String? = null, // 평균 별점
    var created_at: Long? = null, // 작성일
)
