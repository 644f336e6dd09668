/*
 * Holds one photo question as an immutable record: its text, image path, answer, category codes
 * and names, user grade and level, nickname and avatar fields, reaction flags and counters, and
 * creation time, all kept as nullable strings.
 */
package com.peldenix.gdny.repository.photo_qna.model

/**
 * Every property defaults to null, so a Question can be built from any subset of fields. Counts
 * such as view_cnt and flags such as like_check stay strings, so callers must parse them and
 * handle null or non-numeric text. As a data class, equals, hashCode and copy cover every
 * property.
 */
data class Question (
        val id: String? = null,                     ///해당 질문 id
        val user_id: String? = null,                ///질문 작성자 id
        val question_image_path: String? = null,    ///사진 path
        val contents: String? = null,               ///질문 내용
        val answer: String? = null,                 ///해당 질문에 대한 답변
        val interest_category: String? = null,
        val subject_category: String? = null,
        val course_category: String? = null,
        val interest_name: String? = null,
        val subject_name: String? = null,
        val course_name: String? = null,
        val user_grade: String? = null,
        val user_level: String? = null,
        val like_check: String? = null,
        val hate_check: String? = null,
        val bookmark_check: String? = null,
        val view_cnt: String? = null,               ///조회수
        val like_cnt: String? = null,               ///좋아요 수
        val hate_cnt: String? = null,               ///싫어요 수
        val bookmark_cnt: String? = null,           ///북마크 수
        val saving_amount: String? = null,
        val point_payment_yn: String? = null,
        val auto_choosed: String? = null,
        val created_at: String? = null,             ///해당 질문 생성 시간
        val master_nickname: String? = null,
        val master_avatar: String? = null,
        val user_nickname: String? = null,
        val user_avatar: String? = null
)
