/*
 * Carries a non-null user_id, which is empty when not supplied.
 */
package com.peldenix.gdny.repository.legacy.model

data class EventRequest constructor(
    val user_id: String = ""
)
