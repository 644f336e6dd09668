/*
 * Wraps the open-category count list in the shared Response base.
 */
package com.peldenix.gdny.repository.photo_qna.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * The list is nullable, so callers must handle a reply without it.
 */
data class OpenCategoryCntResponse(
    val open_category_cnt: List<OpenCategoryCnt>?
): Response()
