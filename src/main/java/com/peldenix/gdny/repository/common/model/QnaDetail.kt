package com.peldenix.gdny.repository.common.model

import chat.rocket.common.internal.ISO8601Date

/**
 * The qna part of a board. The first seventeen fields are the ones the server sends (and the
 * ones KotshiQnaDetailJsonAdapter reads and writes, in this order); the fields after updated_at
 * are only filled in by the screens that post a question, an answer or a comment, and of those
 * the adapter writes master_id and isAnonymous.
 */
data class QnaDetail @JvmOverloads constructor(
        val id: Long? = null,
        val board_id: Long? = null,
        val qna_group_id: Long? = null,
        val qna_type: String? = null,
        val mentioned_user_id: Long? = null,
        val mentioned_user_nickname: String? = null,
        val is_anonymous: Boolean? = null,
        val reports_count: Long? = null,
        val total_selected_count: Long? = null,
        val infinite_likes_count: Long? = null,
        val video_count: Long? = null,
        val video_grade: String? = null,
        val accuses_count: Long? = null,
        @ISO8601Date val started_at: Long? = null,
        @ISO8601Date val finished_at: Long? = null,
        @ISO8601Date val created_at: Long? = null,
        @ISO8601Date val updated_at: Long? = null,
        val type: String? = null,
        val boardId: Long? = null,
        val qnaBoardId: Long? = null,
        val qna_question_id: Long? = null,
        val user_id: Long? = null,
        val master_id: Long? = null,
        val isSecret: Boolean? = null,
        val is_secret: Boolean? = null,
        val isAnonymous: Boolean? = null,
        val adopted: Boolean? = null,
        val pick: Boolean? = null,
        val review_type: String? = null,
        val closed_date: Long? = null,
        val modified_at: Long? = null
)
