package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.Banners

//배너
data class TutorBannerResponse(
    @Json(name = "banners") val banners: List<Banners>
) : Response()
