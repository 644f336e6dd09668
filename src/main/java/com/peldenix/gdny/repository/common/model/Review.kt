/*
 * A plain mutable record for review data, with only the behaviour a data class generates.
 */
package com.peldenix.gdny.repository.common.model

/**
 * Every property defaults to null, so Review() compiles with no arguments.
 */
data class Review (
        var id:Long? = null,
        var user_id:Long? = null,
        var rating:Long? = null,
        var pin:Boolean? = null,
        var body:String? = null,
        var avatar:String? = null,
        var nickname:String? = null,
        var company:String? = null,
        var position:String? = null,
        var total_count:Long? = null,
        var rating_avg:String? = null,
        var created_at:Long? = null
)
