/*
 * Response body carrying an optional list of QuestUserRanking entries in result.
 */
package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestUserRanking

data class QuestUserRankingsResponse
(
        val result:List<QuestUserRanking>?
) : Response() {
}
