/*
 * Holds latitude and longitude as nullable strings rather than numbers.
 */
package com.peldenix.gdny.repository.legacy.model

data class PlaceLocation(val lat : String?, val lng : String?)
