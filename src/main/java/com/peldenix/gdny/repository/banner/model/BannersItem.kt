package com.peldenix.gdny.repository.banner.model

import app.live.model.LiveEventBanner
import com.peldenix.gdny.repository.tutor.domain.Covers

/**
 * Only the first cover is read; a null open flag counts as closed and a missing cover yields empty
 * url and banner strings.
 */
fun BannersItem.mapToPresenterModel():LiveEventBanner{
    return LiveEventBanner(
        open = open ?:   false           ,
        originUrl = covers?.firstOrNull()?.origin_url ?: "",
        coverUrls = covers?.firstOrNull()?.cover_url  ?: ""
    )
}

/**
 * One banner of a banner zone: whether it is open, and its covers (the first one is shown).
 */
data class BannersItem(val open: Boolean?,
                       val covers: List<Covers>?)
