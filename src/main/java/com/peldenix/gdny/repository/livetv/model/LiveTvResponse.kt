/*
 * Holds the live TV payload that Gson maps from JSON, on top of the shared Response base type.
 */
package com.peldenix.gdny.repository.livetv.model

import com.google.gson.annotations.SerializedName
import com.peldenix.gdny.repository.common.model.Response

/**
 * All three fields are nullable, and each is bound to a snake_case JSON key.
 */
data class LiveTvResponse(
        @SerializedName("live_tv_schedules")
        val liveTvSchedules: List<LiveTvSchedulesItem>? = null,
        @SerializedName("live_url")
        val liveUrl: String? = null,
        @SerializedName("channel_state")
        val channelState: String? = null
) : Response()
