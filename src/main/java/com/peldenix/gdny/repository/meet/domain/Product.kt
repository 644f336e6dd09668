/*
 * Holds one product as an immutable value: a non-null price, plus its sale start and end as Long
 * values.
 */
package com.peldenix.gdny.repository.meet.domain

data class Product(val admin_id: Long,
                   val id: Long,
                   val name: String?,
                   val price: Float,
                   val product_type: String?,
                   val sale_finished_at: Long,
                   val sale_started_at: Long,
                   val state: String?
)
