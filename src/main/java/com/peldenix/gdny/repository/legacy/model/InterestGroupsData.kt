/*
 * One interest group entry; every property has a default, and selected starts as false rather than
 * null.
 */
package com.peldenix.gdny.repository.legacy.model

data class InterestGroupsData (
        val name: String? = null,
        val selected: Boolean? = false,
        val code_id: Long? = null,
        val authentication: String = "",
        val authentication_text: String? = null
)
