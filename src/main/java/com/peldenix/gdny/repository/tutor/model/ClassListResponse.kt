/*
 * Maps JSON holding Meta, a nullable request_insert_id and a Classe list; unlike its siblings, it
 * extends no Response.
 */
package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.tutor.domain.Classe

data class ClassListResponse(
    @Json(name = "meta") val meta : Meta,
    @Json(name = "request_insert_id") val request_insert_id : Long?,
    @Json(name = "classe") val classe : List<Classe>
    ) {
}
