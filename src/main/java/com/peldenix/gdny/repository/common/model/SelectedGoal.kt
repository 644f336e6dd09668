/*
 * An immutable selected-goal record that Moshi deserializes.
 */
package com.peldenix.gdny.repository.common.model

import com.squareup.moshi.Json

/**
 * Moshi reads parent_id into categoryId and id into goalId, and every field may be null.
 */
data class SelectedGoal (
        @Json(name="parent_id") val categoryId: Long?,
        @Json(name="id") val goalId:Long?,
        @Json(name="name") val name:List<String>?,
        @Json(name="eng_name") val engName:List<String>?,
        @Json(name="authentication_text") val authenticationText:List<String>?,
        @Json(name="icon_url") val iconUrl:String?
)
