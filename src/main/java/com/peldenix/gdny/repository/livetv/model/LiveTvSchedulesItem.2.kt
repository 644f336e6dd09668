package com.peldenix.gdny.repository.livetv.model

import com.google.gson.annotations.SerializedName

/**
 * Every field, including id, counts and timestamps, is a nullable String, so callers must parse
 * numbers and dates themselves and handle null. Gson may leave any field null when the key is
 * absent, because it bypasses the constructor defaults.
 */
data class LiveTvSchedulesItem(
        @SerializedName("end_at")
        val endAt: String? = null,
        @SerializedName("biz_code")
        val bizCode: String? = null,
        @SerializedName("use_yn")
        val useYn: String? = null,
        @SerializedName("channel")
        val channel: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("start_at")
        val startAt: String? = null,
        @SerializedName("created_admin_id")
        val createdAdminId: String? = null,
        @SerializedName("display_yn")
        val displayYn: String? = null,
        @SerializedName("hash_tag")
        val hashTag: String? = null,
        @SerializedName("updated_admin_id")
        val updatedAdminId: String? = null,
        @SerializedName("user_count")
        val userCount: String? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @SerializedName("interest")
        val interest: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("biz_code_name")
        val bizCodeName: String? = null
)
