/*
 * Holds a channel's settings in mutable fields that all have defaults, so a caller can set any
 * subset by name and leave the rest.
 */
package com.peldenix.gdny.repository.channel.model

/**
 * channel_type is the only non-nullable field; category_id defaults to -1, max_user and refund to
 * 100, deposit to 0, and publish to true.
 */
data class ChannelInfo(
    var name: String? = null,
    var category_id: Long? = -1L,
    var group_type: String? = null,
    var study_group_type: String? = null,
    var channel_type: Long = 154,
    var my_tags: List<String>? = null,
    var introduction: String? = null,
    var description: String? = null,
    var resume_info: ResumeInfo? = null,
    var publish: Boolean? = true,

    var max_user: Long? = 100,
    var deposit: Long? = 0,
    var refund: Long? = 100,
    var started_at: String? = null,
    var finished_at: String? = null,

    var avatar: String? = null,
    var cover_image_attributes: List<ImageAttributes>? = null,

    var deposit_exist: Boolean? = false,
    var refund_exist: Boolean? = true,
    var permission: Boolean? = false

)
