/*
 * Holds one study mate's profile as a Response, with the same fields as MateRecommand.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.internal.ISO8601Date
import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response

/**
 * latest_updated_at is read as ISO 8601 text through the ISO8601Date qualifier and kept as a Long.
 */
data class MateProfileResponse(
		val user_id: Long?,
		@ISO8601Date @Json(name = "latest_updated_at") val latest_updated_at: Long?,
		val avatar: String?,
		val nickname: String?,
		val sex: String?,
		val story: String?,
		val tag_list: List<MateTag>?,
		val familiar_rate: String?,
		val performance_rate: String?
) : Response()
