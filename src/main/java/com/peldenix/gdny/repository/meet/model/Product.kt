/*
 * Holds one product's price, sale window and status as a value.
 */
package com.peldenix.gdny.repository.meet.model

/**
 * Only name, product_type and state may be null, and price is a non-null Float.
 */
data class Product(val id : Long,
                   val name : String?,
                   val product_type : String?,
                   val state : String?,
                   val price : Float,
                   val sale_started_at : String,
                   val sale_finished_at : String,
                   val admin_id : String) {
}
