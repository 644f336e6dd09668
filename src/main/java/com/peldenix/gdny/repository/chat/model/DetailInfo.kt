/*
 * All four meeting fields are nullable and default to null, so the class can be built with no
 * arguments.
 */
package com.peldenix.gdny.repository.chat.model

data class DetailInfo(
    val meet_type_name: String? = null,
    val meet_workflow_state: String? = null,
    val meet_type: String? = null,
    val meet_reject_reason: String? = null
)
