/*
 * A Response subtype carrying a required, non-null list of Interest values.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.Response

data class InterestsResponse (
        val interests: List<Interest>
) : Response()
