/*
 * Pairs a category result with the common Response base type.
 */
package com.peldenix.gdny.repository.photo_qna.model

import com.peldenix.gdny.repository.common.model.Response

data class CategoriesResponse(
        val result: CategoriesResponseResult
) : Response()
