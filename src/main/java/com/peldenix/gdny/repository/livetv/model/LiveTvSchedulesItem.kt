/*
 * Holds one schedule entry parsed from JSON by Gson as nullable strings. It converts the entry
 * into the presentation model LiveTv. Null text becomes an empty string and missing timestamps
 * become 0L. The start and end timestamps are formatted into an "HH:mm~HH:mm" range.
 */
package com.peldenix.gdny.repository.livetv.model

import app.live.model.LiveTv
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.annotations.SerializedName

/**
 * Copies five values into LiveTv. Fields such as id, userCount and displayYn are not carried over.
 */
fun LiveTvSchedulesItem.mapToPresenterModel(): LiveTv {
    val bizCodeName = this.bizCodeName ?: ""
    val title = this.title ?: ""
    // Only a non-null hashTag goes through toTagBySplitComma, and null yields an empty string.
    val hashTag = this.hashTag?.toTagBySplitComma() ?: ""
    val channel = this.channel ?: ""
    // Timestamps arrive as strings of epoch milliseconds. A missing value becomes 0L, which prints
    // as the epoch instant in the local zone. A non-numeric string makes toLong throw
    // NumberFormatException, so the mapping fails.
    val startAt = this.startAt?.toLong() ?: 0L
    val endAt = this.endAt?.toLong() ?: 0L
    val onAirTime = getOnAirTime(startAt, endAt)

    return LiveTv(
        bizCodeName = bizCodeName,
        title = title,
        hashTag = hashTag,
        channel = channel,
        onAirTime = onAirTime
    )
}

/**
 * 방송 예정 시간을 조회
 * ex. 10:00~10:50
 */
private fun getOnAirTime(startAt: Long, endAt: Long): String {
    // "HH" is a 24-hour clock, so 22:00 and 10:00 print distinctly. A
    // new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
    val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    // SimpleDateFormat.format accepts the Long as milliseconds since the epoch and renders it in
    // the default time zone.
    val formatTime = { timestamp: Long -> simpleDateFormat.format(timestamp) }
    // For example, with a UTC default zone, startAt 36000000 and endAt 39000000 give
    // "10:00~10:50". The date is dropped, so a show crossing midnight reads like "23:30~00:30".
    return "${formatTime(startAt)}~${formatTime(endAt)}"
}

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves that field
 * null.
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
