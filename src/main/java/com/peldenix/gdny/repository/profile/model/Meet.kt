/*
 * Holds one meet as a plain data record that combines owner details, pricing, categories and the
 * current user's state for it. Most properties are nullable with defaults, so only id,
 * current_user_actions and user must be passed.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.model.CurrentUserActions
import com.peldenix.gdny.repository.meet.model.UserMeet
import java.util.Currency
import java.util.Locale

/**
 * The currency default is looked up from the default locale each time a Meet is built without one,
 * and price defaults to 5.0. workflow_state and user_meet are var, so changing them after creation
 * also changes equals and hashCode.
 */
data class Meet(val id: Long,
                val bookmarks_count: Int? = 0,
                val created_at: Long? = 0,
                val updated_at: Long? = 0,
                val recommend_to: String? = null,
                val introduction: String? = null,
                val introduction_images: List<Image>? = null,
                val meet_type: String? = null,
                val owner: Boolean? = false,
                val price: Float? = 5.0f,
                val currency: String? = Currency.getInstance(Locale.getDefault()).currencyCode,
                val tax: Float? = 0.0f,
                val product: Product? = null,
                val publish: Boolean? = false,
                val title: String? = null,
                val view_count: Long? = 0,
                val current_user_actions: CurrentUserActions,
                val meet_categories: List<MeetCategory>? = null,
                val consulting_codes: List<MeetCategory>? = null,

                var workflow_state: String? = null,
                var user_meet: UserMeet? = null,
                val user: User
                )
