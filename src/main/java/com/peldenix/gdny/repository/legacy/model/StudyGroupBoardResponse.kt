/*
 * Extends Response with one nullable Board; StudyGroupBoardsResponse carries a list of Board
 * values instead.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Response

data class StudyGroupBoardResponse (

        val study_group_board: Board?


) : Response()
