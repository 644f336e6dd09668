/*
 * Gives a category id and its count, both nullable and defaulting to 0.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class CategoryCountResponse (
        val category_id: Long? = 0,
        val category_count: Long? = 0
        ) : Response()
