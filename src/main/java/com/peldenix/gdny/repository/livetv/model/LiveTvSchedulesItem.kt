package com.peldenix.gdny.repository.livetv.model

import app.live.model.LiveTv
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import java.text.SimpleDateFormat
import java.util.Locale

fun LiveTvSchedulesItem.mapToPresenterModel(): LiveTv {
    val bizCodeName = this.bizCodeName ?: ""
    val title = this.title ?: ""
    val hashTag = this.hashTag?.toTagBySplitComma() ?: ""
    val channel = this.channel ?: ""
    // A missing start or end becomes 0, which formats as the epoch time in the device zone rather
    // than failing.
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
    // "hh" is a 12-hour clock with no AM/PM marker, so 22:00 and 10:00 both print as "10:00". A
    // new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
    val simpleDateFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
    val formatTime = { timestamp: Long -> simpleDateFormat.format(timestamp) }
    return "${formatTime(startAt)}~${formatTime(endAt)}"
}
