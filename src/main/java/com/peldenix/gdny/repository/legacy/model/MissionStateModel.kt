/*
 * Result string paired with an optional reason; only the reason may be null.
 */
package com.peldenix.gdny.repository.legacy.model

data class MissionStateModel(
	var results 		: String,
	var changed_reason 	: String?
)
