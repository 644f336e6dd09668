package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.Code

//과목
data class SubjectListResponse(
    @Json(name = "subjects") val subjects: List<Code>
) : Response()
