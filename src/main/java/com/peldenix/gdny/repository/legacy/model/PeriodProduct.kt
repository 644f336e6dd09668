/*
 * Holds one period product with its prices as Long values; every property is nullable, so any
 * price or flag may be absent.
 */
package com.peldenix.gdny.repository.legacy.model

data class PeriodProduct(
        val id: Long?,
        val name: String?,
        val cover: String?,
        val description: String?,
        val price: Long?,
        val origin_price: Long?,
        val discount: Long?,
        val discount_type: String?,
        val closed: Boolean?
)
