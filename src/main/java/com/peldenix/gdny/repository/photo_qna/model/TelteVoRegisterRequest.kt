package com.peldenix.gdny.repository.photo_qna.model

import com.google.gson.annotations.SerializedName

/**
 * Request Model for sending photo qna to server
 */
data class TelteVoRegisterRequest(
	@SerializedName("interest_category") val categoryId: String,
	@SerializedName("subject_category") val subjectId: String,
	@SerializedName("question_image_path") val questionImageUrl: String,
	@SerializedName("contents") val questionBody:String? = null,
	@SerializedName("course_category") val curriculumId : String? = null,
	@SerializedName("answer") val correctAnswer: String? = null,
	val user_grade: String? = null,
    val user_level: String? = null,
	val id_public_yn: String? = null
)
