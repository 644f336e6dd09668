/*
 * Carries a list of Comment values and extends the shared Response base type.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class CommentListResponse(
    val comments : List<Comment>
) : Response()
