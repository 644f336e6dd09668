/*
 * Holds one question record read from JSON through Moshi's @Json key mapping. It carries the
 * content and answer, the interest, subject and course categories, the counters, the viewer's
 * bookmark, like and hate state, and the asking user's and master's display details. Every
 * property is nullable and defaults to null, so a key missing from the payload leaves that
 * property null.
 */
package com.peldenix.gdny.repository.profile.model

import com.squareup.moshi.Json

/**
 * Counts such as view_cnt and like_cnt, and flags such as point_payment_yn and like_check, stay
 * strings that callers must convert; only is_bookmarked is a Boolean. Several names differ from
 * their keys: interest_category maps to categoryId and master_avatar to avatar.
 */
data class AlteRio(
    @Json(name = "id") val id: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "user_nickname") val userNickName: String? = null,
    @Json(name = "question_image_path") val questionImagePath: String? = null,
    @Json(name = "contents") val contents: String? = null,
    @Json(name = "answer") val answer: String? = null,
    @Json(name = "interest_category") val categoryId: String? = null,
    @Json(name = "interest_name") val categoryName: String? = null,
    @Json(name = "subject_category") val subjectCategory: String? = null,
    @Json(name = "subject_name") val subjectName: String? = null,
    @Json(name = "course_category") val courseCategory: String? = null,
    @Json(name = "course_name") val courseName: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "user_grade") val userGrade: String? = null,
    @Json(name = "user_level") val userLevel: String? = null,
    @Json(name = "view_cnt") val viewCount: String? = null,
    @Json(name = "like_cnt") val likeCount: String? = null,
    @Json(name = "hate_cnt") val hateCount: String? = null,
    @Json(name = "bookmark_cnt") val bookmarkCount: String? = null,
    @Json(name = "saving_amount") val saveAmount: String? = null,
    @Json(name = "point_payment_yn") val pointPayment: String? = null,
    @Json(name = "auto_choosed") val autoChoosed: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "is_bookmarked") val isBookmarked: Boolean? = null,
    @Json(name = "like_check") val likeChecked: String? = null,
    @Json(name = "hate_check") val hateChecked: String? = null,
    @Json(name = "master_nickname") val masterNickName: String? = null,
    @Json(name = "master_avatar") val avatar: String? = null,
    @Json(name = "user_avatar") val userAvatar: String? = null
)
