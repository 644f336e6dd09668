/*
 * Maps the JSON "places" array onto a Place list; extends no Response.
 */
package com.peldenix.gdny.repository.tutor.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.tutor.domain.Place

data class FavoritePlaceResponse(
    @Json(name = "places") val places : List<Place>
)
