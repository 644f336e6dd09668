/*
 * Extends Response with a nullable Activities list, so callers must handle null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class HomeFeedResponse(
        val activities : List<Activities>?
) : Response()
