/*
 * Banner with a required id, cover URL and content type; the origin URL is optional.
 */
package com.peldenix.gdny.repository.common.model

data class Banner(
        val id:Long,
        val cover_url:String,
        val origin_url:String? = null,
        val content_type:String
)
