/*
 * Holds a user's profile texts, social links and media attachments, with every field nullable and
 * defaulting to null.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.common.model.Sns

/**
 * Only avatar and the three attachment lists are var, so the UserProfileRequest constructors can
 * overwrite them after the profile is built.
 */
data class UserProfile(
        val name:String? = null,
        val nickname:String? = null,
        var avatar:String? = null,
        val story:String? = null,
        val slogan:String? = null,
        val company:String? = null,
        val position:String? = null,
        val sns:List<Sns>? = null,
        var cover_media: List<Attachment>? = null,
        val introduction:String? = null,
        val history:String? = null,
        val introduction_lecture:String? = null,
        var introduction_mov: List<Attachment>? = null,
        var introduction_lecture_images:List<Attachment>? = null
)
