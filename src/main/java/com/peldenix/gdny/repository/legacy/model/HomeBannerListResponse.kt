/*
 * Response holding an optional banner list, plus a constant naming the common banner type.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.Banners

const val BANNER_TYPE_COMMON = "common_banner"

data class HomeBannerListResponse(
        val banners: List<Banners>?) : Response()
