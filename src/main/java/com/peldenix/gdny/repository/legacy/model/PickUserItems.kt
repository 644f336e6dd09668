/*
 * Mirrors the Medium-based pick model field for field, except that its items list holds User
 * entries.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.internal.ISO8601Date
import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.User

/**
 * Timestamps pair ISO8601Date with an explicit Moshi name; every field is nullable, and position
 * alone among the numbers defaults to null.
 */
data class PickUserItems(
        val open: Boolean? = false,
        val category_id: Long? = 0,
        val cover: PickCover? = null,
        val description : String? = null,
        @ISO8601Date @Json(name = "started_at") val started_at: Long? = 0,
        @ISO8601Date @Json(name = "finished_at") val finished_at: Long? = 0,
        @ISO8601Date @Json(name = "updated_at") val updated_at: Long? = 0,
        val id: Long? = 0,
        val pick_type: String? = null,
        val position: Long? = null,
        val tag_list: String? =null,
        val title: String? = null,
        val user_id: Long? = 0,
        val items: List<User>? = null
)
