/*
 * Wraps a list of QuestRanking entries in a Response.
 */
package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestRanking

/**
 * Unlike QuestSchoolRankingsResponse, result is declared non-null.
 */
data class QuestRankingsResponse(val result: List<QuestRanking>) : Response()
