package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.Banners

/**
 * A null banners list means the field was absent, which differs from an empty list; callers must
 * handle both.
 */
data class HomeBannerListResponse(
        val banners: List<Banners>?) : Response()
