package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response

/**
 * Extends Response with a non-null list of Board items under anonymous_boards.
 */
data class AnonymousBoardsResponse(
        val anonymous_boards : List<Board>

) : Response()
