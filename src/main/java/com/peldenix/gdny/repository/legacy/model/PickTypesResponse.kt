/*
 * Response subtype carrying the pick type names as a nullable list of strings.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class PickTypesResponse(
        val pick_types: List<String>? = null
) : Response()
