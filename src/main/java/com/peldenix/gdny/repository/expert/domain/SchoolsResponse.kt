/*
 * Wraps a nullable list of School in a Response subtype.
 */
package com.peldenix.gdny.repository.expert.domain

import com.peldenix.gdny.repository.common.model.Response

data class SchoolsResponse (
        val result: List<School>?
): Response()
