/*
 * Response listing all categories, with the list left null when not provided.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MasterCategoriesResponse(
        val all_categories: List<Category>? = null
) : Response()
