/*
 * Request body pairing an id with an exposure value, which Moshi serializes under the key show_yn.
 */
package com.peldenix.gdny.repository.tutor.domain

import com.squareup.moshi.Json

data class ClassExposureRequestBody(
        val id: Long,
        @Json(name="show_yn") val exposure: Long
)
