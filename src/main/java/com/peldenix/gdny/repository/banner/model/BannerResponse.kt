package com.peldenix.gdny.repository.banner.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * The banners of one banner zone; the list and its items may be missing.
 */
data class BannerResponse(val banners: List<BannersItem?>?) : Response()
