/*
 * Holds a meet's publish flag, type, price and productState, with price defaulting to 5.
 */
package com.peldenix.gdny.repository.profile.model

data class MeetItem (
    var publish: Boolean? = false,
    var meet_type: String? = null,
    var price: Float? = 5f,
    var productState: Boolean? = null
)
