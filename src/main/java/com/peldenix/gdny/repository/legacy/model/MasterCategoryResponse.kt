/*
 * Response carrying one optional Category that defaults to null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MasterCategoryResponse(
        val category: Category? = null
) : Response()
