/*
 * Maps the JSON "codes" array onto a Code list within a Response subtype.
 */
package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.Code

data class CodeListResponse(
    @Json(name = "codes") val codes : List<Code>
) : Response()
