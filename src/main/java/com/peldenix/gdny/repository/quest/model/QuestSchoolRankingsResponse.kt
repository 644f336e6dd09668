/*
 * Wraps a list of QuestSchoolRanking entries in a Response.
 */
package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestSchoolRanking

/**
 * result is nullable, so a missing list is null, not empty.
 */
data class QuestSchoolRankingsResponse (val result: List<QuestSchoolRanking>?) : Response()
