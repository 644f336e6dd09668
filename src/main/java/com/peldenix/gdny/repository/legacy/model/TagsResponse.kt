package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * Recommended hash tags for a post; the list is always sent, possibly empty.
 */
data class TagsResponse(val tags: List<String>) : Response()
