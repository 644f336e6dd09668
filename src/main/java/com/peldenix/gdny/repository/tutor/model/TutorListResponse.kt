package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.Study

//선생님 찾기 results
data class TutorListResponse(
    @Json(name = "studies") val studies: List<Study>
) : Response()
