/*
 * A Response subtype whose result defaults to a new SchoolCategoriesResult instance.
 */
package com.peldenix.gdny.repository.school.model

import com.peldenix.gdny.repository.common.model.Response

data class SchoolCategoriesResultResponse (
        val result: SchoolCategoriesResult = SchoolCategoriesResult()
): Response()
