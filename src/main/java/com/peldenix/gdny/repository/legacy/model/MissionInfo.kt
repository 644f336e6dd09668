/*
 * Immutable record in which every field may be null, including both ids.
 */
package com.peldenix.gdny.repository.legacy.model

data class MissionInfo(
		val id: Long?,
		val mission_id: Long?,
		val name: String?,
		val result: String?,
		val step: Int?
)
