/*
 * Wraps one QuestSchoolRanking in a Response.
 */
package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestSchoolRanking

/**
 * result is nullable, so callers must handle no school ranking.
 */
data class QuestMySchoolRankingResponse(val result:QuestSchoolRanking?) : Response()
