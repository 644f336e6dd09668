package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.tutor.domain.Options

//마지막 선생님 찾기 검색 Results
data class TutorLastSearchResponse(
    @Json(name = "options") val options: Options?
)
