/*
 * One recommended study mate, held in MateRecommandResponse.study_mates; its fields match
 * MateProfileResponse.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.internal.ISO8601Date
import com.squareup.moshi.Json

/**
 * latest_updated_at keeps the ISO 8601 date as a Long.
 */
data class MateRecommand(
		val user_id: Long?,
		@ISO8601Date @Json(name = "latest_updated_at") val latest_updated_at: Long?,
		val avatar: String?,
		val nickname: String?,
		val sex: String?,
		val story: String?,
		val tag_list: List<MateTag>?,
		val familiar_rate: String?,
		val performance_rate: String?
)
