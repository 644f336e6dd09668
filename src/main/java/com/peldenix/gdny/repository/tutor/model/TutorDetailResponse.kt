/*
 * Tutor detail reply, where Moshi maps the JSON "study" object into studies, beside the Response
 * fields.
 */
package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.Study

data class TutorDetailResponse(
    @Json(name = "study")
    val studies: Study
    ) : Response()
