/*
 * Wraps a nullable message, a non-null list of IdResult entries and a required Meta.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Meta

data class FindIdResponse(
        val message: String?,
        val result: List<IdResult>,
        val meta: Meta
)
