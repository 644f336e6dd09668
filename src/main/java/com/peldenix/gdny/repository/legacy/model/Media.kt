/*
 * Holds one media item's settings; publish, broadcast_type, screen_direction and publish_channels
 * stay mutable after construction, the rest are fixed.
 */
package com.peldenix.gdny.repository.legacy.model

data class Media(val subject:String,
                 val category_id:Long,
                 val media_type:String,
                 val premium:Boolean,
                 var publish:Boolean,
                 var broadcast_type:String?,
                 var screen_direction:String,
                 var publish_channels:List<String>)
