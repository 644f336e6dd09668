/*
 * Extends Response with a nullable list of Board items, so a missing list arrives as null rather
 * than empty.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response

data class HomeFeedNewResponse(
        val boards : List<Board>?
) :Response()
