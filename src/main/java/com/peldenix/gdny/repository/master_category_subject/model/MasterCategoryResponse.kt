/*
 * Response subclass carrying one optional Subject category, null by default.
 */
package com.peldenix.gdny.repository.master_category_subject.model

import com.peldenix.gdny.repository.common.model.Response

data class MasterCategoryResponse(val category: Subject? = null) : Response()
