/*
 * Pairs a role name with the channel it belongs to.
 */
package com.peldenix.gdny.repository.legacy.model

data class Role(val channel_id: Long,
                val role_name: String)
