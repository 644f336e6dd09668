/*
 * Records one channel's quest outcome: a total count, four graded counts, and pay and penalty
 * amounts kept as strings.
 */
package com.peldenix.gdny.repository.quest.domain

import chat.rocket.common.internal.ISO8601Date

import com.squareup.moshi.Json

/**
 * Both timestamps bind to their JSON keys and carry the ISO8601Date qualifier for conversion to
 * Long.
 */
data class QuestResult(
        val id: Long,
        val channel_id: Long,
        val total_count: Long,
        val excellent_count: Long,
        val very_good_count: Long,
        val good_count: Long,
        val poor_count: Long,
        val total_success_pay_amt: String,
        val total_pay_amt: String,
        val total_penalty: String,
        @Json(name = "created_at") @ISO8601Date val created_at: Long,
        @Json(name = "updated_at") @ISO8601Date val updated_at: Long)
