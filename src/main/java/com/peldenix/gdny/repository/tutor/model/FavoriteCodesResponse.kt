/*
 * Reads the JSON "favorite_codes" array into the property codes, a Code list, within a Response
 * subtype.
 */
package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.Code

data class FavoriteCodesResponse (
    @Json(name = "favorite_codes") val codes : List<Code>
) : Response()
