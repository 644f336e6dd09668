/*
 * Holds the cover image URL of a pick.
 */
package com.peldenix.gdny.repository.legacy.model

/**
 * url is a var with no default, so it must be passed in.
 */
data class PickCover(
        var url: String?
)
