/*
 * Holds one photo Q&A entry as Gson reads it from JSON, with each property bound to a snake_case
 * key through @SerializedName. Every property is a nullable String that defaults to null, so a key
 * missing from the payload leaves null instead of failing. Counts, check flags and timestamps
 * arrive as raw text that callers must convert themselves.
 */
package com.peldenix.gdny.repository.photo_qna.model

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys: categoryId maps to "interest_category",
 * curriculumCategory to "course_category" and avatar to "master_avatar". Searching by key
 * therefore has to go through the annotations. Because every parameter has a default, Kotlin also
 * emits a no-argument constructor.
 */
data class AlteRio(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("question_image_path")
    val questionImagePath: String? = null,
    @SerializedName("contents")
    val contents: String? = null,
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("interest_category")
    val categoryId: String? = null,
    @SerializedName("subject_category")
    val subjectCategory: String? = null,
    @SerializedName("course_category")
    val curriculumCategory: String? = null,
    @SerializedName("interest_name")
    val categoryName: String? = null,
    @SerializedName("subject_name")
    val subjectName: String? = null,
    @SerializedName("course_name")
    val curriculumName: String? = null,
    @SerializedName("user_grade")
    val userGrade: String? = null,
    @SerializedName("user_level")
    val userLevel: String? = null,
    @SerializedName("like_check")
    val isLikeChecked: String? = null,
    @SerializedName("hate_check")
    val isHateChecked: String? = null,
    @SerializedName("bookmark_check")
    val isBookmarkChecked: String? = null,
    @SerializedName("view_cnt")
    val viewCount: String? = null,
    @SerializedName("like_cnt")
    val likeCount: String? = null,
    @SerializedName("hate_cnt")
    val hateCount: String? = null,
    @SerializedName("bookmark_cnt")
    val bookmarkCount: String? = null,
    @SerializedName("saving_amount")
    val saveAmount: String? = null,
    @SerializedName("point_payment_yn")
    val isPointPayment: String? = null,
    @SerializedName("auto_choosed")
    val autoChoosed: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("master_nickname")
    val masterNickName: String? = null,
    @SerializedName("master_avatar")
    val avatar: String? = null,
    @SerializedName("user_nickname")
    val userNickName: String? = null,
    @SerializedName("user_avatar")
    val userAvatar: String? = null
)
