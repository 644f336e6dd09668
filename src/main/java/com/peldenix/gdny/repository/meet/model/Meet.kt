/*
 * Immutable meet record tying together a User, a Product, optional UserMeet and actions, and
 * categories.
 */
package com.peldenix.gdny.repository.meet.model

import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.model.CurrentUserActions
import com.peldenix.gdny.repository.legacy.model.Image

/**
 * owner and publish default to false when omitted; current_user_actions, user_meet and
 * meet_categories may be null, and the timestamps stay unparsed strings.
 */
data class Meet(
        val id: Long,
        val owner: Boolean = false,
        val title: String,
        val introduction: String,
        val introduction_images: List<Image>,
        val meet_type: String,
        val price: Float,
        val updated_at: String,
        val created_at: String,
        val view_count: Long,
        val bookmarks_count: Long,
        val publish: Boolean = false,
        val workflow_state: String,
        val user: User,
        val current_user_actions: CurrentUserActions?,
        val user_meet: UserMeet?,
        val product: Product,
        val meet_categories: List<MeetCategory>?
)
