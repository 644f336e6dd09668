/*
 * Holds a place's optional location, which may be null.
 */
package com.peldenix.gdny.repository.legacy.model

data class Geometry(
    val location: PlaceLocation?
)
