/*
 * Carries a nullable, mutable list of Board items as a Response subclass.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response

data class BoardsResponse(
        val boards: MutableList<Board>?
) : Response()
