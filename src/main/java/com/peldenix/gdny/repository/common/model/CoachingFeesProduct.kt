/*
 * Coaching-fees product whose fields are all nullable; numeric fields default to 0 and strings
 * default to null.
 */
package com.peldenix.gdny.repository.common.model

data class CoachingFeesProduct (
        val admin_id:Long? = 0,
        val id:Long? = 0,
        val name:String? = null,
        val price:Long? = 0,
        val product_type:String? = null,
        val sale_finished_at:Long? = 0,
        val sale_started_at:Long? = 0,
        val state:String? = null

)
