/*
 * Response subtype carrying a nullable list of picks whose items are User entries.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class PickUserResponse(
        val picks : List<PickUserItems>? = null
) : Response()
