/*
 * Extends Response with a nullable list of Board, so both null and an empty list can occur.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response

data class StudyGroupBoardsResponse (

        val study_group_boards: List<Board>?


) : Response()
