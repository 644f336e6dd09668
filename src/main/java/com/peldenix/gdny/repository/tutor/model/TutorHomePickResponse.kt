package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.TutorPick

//TutorPick
data class TutorHomePickResponse(
    @Json(name = "picks") var picks : List<TutorPick>
) : Response()
