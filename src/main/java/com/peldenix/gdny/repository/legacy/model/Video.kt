/*
 * Describes one video record whose fields are all nullable and default to null, so a caller can
 * build it from any subset of them.
 */
package com.peldenix.gdny.repository.legacy.model

/**
 * With ten defaulted parameters, several of the same type, named arguments keep values in the
 * right slots.
 */
data class Video(val created_admin_id:String? = null
                      , val created_time:Long? = null
                      , val running_time_minute:Int? = null
                      , val running_time_second:Int? = null
                      , val updated_time:Long? = null
                      , val video_contents_key:String? = null
                      , val video_contents_type:String? = null
                      , val video_id:Int? = null
                      , val video_name:String? = null
                      , val video_status:String? = null)
