/*
 * Pairs a required text body with a required tax value.
 */
package com.peldenix.gdny.repository.profile.model

data class MeetApplyModel(
        val body: String,
        val tax: Float
)
