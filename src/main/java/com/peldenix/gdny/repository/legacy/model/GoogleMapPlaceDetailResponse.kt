/*
 * Holds a place-detail reply with a nullable status string and a nullable PlaceDetail result.
 */
package com.peldenix.gdny.repository.legacy.model

data class GoogleMapPlaceDetailResponse(
        val status :String?,
        val result : PlaceDetail?
)
