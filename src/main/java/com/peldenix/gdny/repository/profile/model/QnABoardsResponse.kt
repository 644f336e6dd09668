/*
 * Adds a nullable list of QnABoard entries to Response.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class QnABoardsResponse(
        val boards: List<QnABoard>?
) : Response()
