/*
 * Describes one feed in a profile Q&A tab, with Moshi mapping snake_case JSON keys onto camelCase
 * properties; only feedTotalCount has no default.
 */
package com.peldenix.gdny.repository.profile.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Board

data class ProfileQnATabFeeds (

    @Json(name = "feed_type")
    val feedType: String? = null,

    @Json(name="total_count")
    val feedTotalCount: Long,

    val boards: List<Board>? = null,

    @Json(name = "photo_questions")
    val photoQuestions: List<AlteRio>? = null

)
