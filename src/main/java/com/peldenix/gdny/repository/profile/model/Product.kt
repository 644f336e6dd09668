/*
 * Holds one product record: id and admin_id must always be given, and every other field defaults
 * to null.
 */
package com.peldenix.gdny.repository.profile.model

data class Product (
    val id: Int,
    val name: String? = null,
    val product_type: String? = null,
    val price: Float? = null,
    val state: String? = null,
    val sale_started_at: Long? = null,
    val sale_finished_at: Long? = null,
    val admin_id: Int
)
