/*
 * Holds one academy's listing data; id, logo, view_count, coordinates, rating and reviews_count
 * have no defaults and must be passed, though each may be null.
 */
package com.peldenix.gdny.repository.legacy.model

data class Academy(
    val id: Long?,
    val logo: String?,
    val name: String? = null,
    val tag_list: List<String>? = null,
    val view_count: Long?,
    val pr: String? = null,
    val address: String? = null,
    val old_address: String? = null,
    val address_explain: String? = null,
    val lat: Float?,
    val lng: Float?,
    val rating: Float?,
    val reviews_count: Long?
)
