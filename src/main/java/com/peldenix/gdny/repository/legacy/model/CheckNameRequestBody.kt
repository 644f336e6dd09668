/*
 * Holds the nullable resident number parts and name sent for a name check.
 */
package com.peldenix.gdny.repository.legacy.model

data class CheckNameRequestBody (
        val resident_no_1: String?,
        val resident_no_2: String?,
        val name: String?
)
