/*
 * Holds one meet as an immutable value with its counts, text, flags and price, along with the
 * nested Product, User, UserMeet, CurrentUserActions and ConsultingCode values it carries.
 */
package com.peldenix.gdny.repository.meet.domain

import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.meet.model.UserMeet

/**
 * Only recommend_to and consulting_codes have defaults, so callers may leave them out; every other
 * parameter must be passed, including the non-null current_user_actions.
 */
data class Meet(val bookmarks_count: Long,
                val id: Long,
                val introduction: String?,
                val introduction_images: List<Attachment>?,
                val meet_type: String?,
                val owner: Boolean,
                val price: Float?,
                val publish: Boolean,
                val title: String?,
                val view_count: Long,
                val workflow_state: String?,
                val product: Product?,
                val user: User?,
                val user_meet: UserMeet?,
                val current_user_actions:CurrentUserActions,
                val recommend_to :String? = null,
                val consulting_codes : List<ConsultingCode>? = null
)
