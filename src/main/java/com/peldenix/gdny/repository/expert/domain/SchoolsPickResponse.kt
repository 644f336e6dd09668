/*
 * Wraps a nullable SchoolsPick result in a Response subtype.
 */
package com.peldenix.gdny.repository.expert.domain

import com.peldenix.gdny.repository.common.model.Response

data class SchoolsPickResponse (
       val result: SchoolsPick?
): Response()
