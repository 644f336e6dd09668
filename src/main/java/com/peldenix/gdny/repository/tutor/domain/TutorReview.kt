/*
 * Carries one student review of a tutor as Moshi maps it from JSON, renaming snake_case keys to
 * camelCase properties. Every field is nullable and defaults to null, so the object can still be
 * built when keys are missing.
 */
package com.peldenix.gdny.repository.tutor.domain

import com.squareup.moshi.Json

/**
 * Some names differ from their keys: tutorId reads studies_id, classId reads study_classes_id,
 * tutorName reads study_name, and content reads contents. showYN is a Long, not a Boolean, and the
 * timestamps are plain Longs with no date qualifier.
 */
data class TutorReview(
        val id : Long? = null, //학생리뷰 아이디
        @Json(name = "concern_id") val concernId: Long? = null,
        @Json(name = "concern_name") val concernName: String? = null,
        @Json(name = "studies_id") val tutorId: Long? = null,
        @Json(name = "talvaren_id") val talvarenId : String? = null,
        @Json(name = "study_classes_id") val classId: Long? = null, //클래스 아이디
        @Json(name = "user_avatar") val userAvatarUrl: String? = null, //학생 아바타
        @Json(name = "user_nickname") val userNickname : String? = null, //학생 이름
        @Json(name = "title") val title : String? = null,
        @Json(name = "contents") val content : String? = null,
        @Json(name = "scores") val scores : Long? = null,
        @Json(name = "view_cnt") val viewCount : Long? = null,
        @Json(name = "show_yn") val showYN : Long? = null,
        @Json(name = "user_id") val userId : Long? = null,
        @Json(name = "study_name") val tutorName : String? = null,
        @Json(name = "avatar") val avatarUrl: String? = null,
        @Json(name = "created_at") val createdAt : Long? = null,
        @Json(name = "updated_at") val updatedAt : Long? = null,
        @Json(name = "deleted_at") val deletedAt : Long? = null
)
