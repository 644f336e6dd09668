/*
 * Response subtype carrying a nullable list of picks whose items are Medium entries.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class PickMediumResponse(
        val picks : List<PickMediumItems>? = null
) : Response()
