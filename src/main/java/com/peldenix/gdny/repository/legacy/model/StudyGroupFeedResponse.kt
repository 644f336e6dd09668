/*
 * Extends Response with picks, a nullable list of Board values.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response

data class StudyGroupFeedResponse(
        val picks: List<Board>?
): Response()
