/*
 * Adds at most one QnABoard to Response, which is null when no board is present.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class QnABoardDetailResponse(
        val board: QnABoard?
) : Response()
