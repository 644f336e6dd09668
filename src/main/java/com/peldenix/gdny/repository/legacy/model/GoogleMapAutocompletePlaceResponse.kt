/*
 * Holds autocomplete predictions as a nullable list with no default.
 */
package com.peldenix.gdny.repository.legacy.model

data class GoogleMapAutocompletePlaceResponse(
    val predictions: List<Predictions>?
)
