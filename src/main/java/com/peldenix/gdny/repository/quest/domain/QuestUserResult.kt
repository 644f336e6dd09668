/*
 * A user's result for one quest channel; amounts are kept as strings and the three timestamps as
 * Long.
 */
package com.peldenix.gdny.repository.quest.domain

import chat.rocket.common.internal.ISO8601Date

import com.squareup.moshi.Json

data class QuestUserResult(
    val id: Long,
    val user_id: Long,
    val channel_id: Long,
    val success_rate: Float,
    val off_count_yn: Boolean,
    val order_pay_amt: String,
    val cpoint_pay_amt: String,
    val final_return_cash: String,
    val final_penalty: String,
    val final_prize: String,
    val final_scholar: String,
    val workflow_state: String,
    @ISO8601Date @Json(name = "accepted_at") val accepted_at: Long,
    @ISO8601Date @Json(name = "created_at") val created_at: Long,
    @ISO8601Date @Json(name = "updated_at") val updated_at: Long
)
