package com.peldenix.gdny.repository.banner.model

import app.live.model.LiveEventBanner

/**
 * Only the first cover is read; a null open flag counts as closed and a missing cover yields empty
 * url and banner strings.
 */
fun BannersItem.mapToPresenterModel():LiveEventBanner{
    return LiveEventBanner(
        is_open = open ?:   false           ,
        url     = covers?.get(0)?.origin_url ?: "",
        banner  = covers?.get(0)?.cover_url  ?: ""
    )
}
