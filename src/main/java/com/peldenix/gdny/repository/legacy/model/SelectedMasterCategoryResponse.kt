/*
 * Response holding an optional Category list, which is null when none is passed.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class SelectedMasterCategoryResponse(val user_categories: List<Category>? = null) : Response()
