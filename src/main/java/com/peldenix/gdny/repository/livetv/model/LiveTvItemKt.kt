/*
 * Maps a repository LiveTvItem to the presenter LiveTv model, turning each missing string into an
 * empty string and rendering start and end timestamps as an "HH:mm~HH:mm" air-time range.
 */
package com.peldenix.gdny.repository.livetv.model

import com.peldenix.gdny.util.extensions.toTagBySplitComma
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Uses a 24-hour "HH" pattern and the device default time zone, so 13:00 and 01:00 print
 * distinctly.
 */
private fun getOnAirTime(startAt: Long, endAt: Long) : String {
    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
    return "${sdf.format(startAt)}~${sdf.format(endAt)}"
}

fun LiveTvItem.mapToPresenterModel() : com.peldenix.gdny.subhome.live.model.LiveTv {
    return com.peldenix.gdny.subhome.live.model.LiveTv(
        biz_code_name = this.biz_code_name ?: "",
        title = this.title ?: "",
        tags = this.hash_tag?.toTagBySplitComma() ?: "",
        profile = this.channel ?: "",
        time = getOnAirTime(
            startAt = this.start_at?.toLong()?:0,
            endAt = this.end_at?.toLong()?:0 )
    )
}
