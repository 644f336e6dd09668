/*
 * Maps three JSON arrays onto a Response subtype: string code_keys plus two Concern lists,
 * "common" and "concern", that share one element type.
 */
package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.tutor.domain.Concern

data class ConcernSettingResponse(
    @Json(name="code_keys")  val code_keys : List<String>,
    @Json(name = "common") val common : List<Concern>,
    @Json(name = "concern") val concern : List<Concern>
) : Response()
