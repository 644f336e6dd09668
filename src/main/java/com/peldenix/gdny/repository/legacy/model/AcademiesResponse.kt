/*
 * Response subtype wrapping a nullable list of Academy entries.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class AcademiesResponse(
    val academies: List<Academy>?
) : Response()
