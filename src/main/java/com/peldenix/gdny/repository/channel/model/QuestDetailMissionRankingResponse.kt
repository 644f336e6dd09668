/*
 * Response subtype with non-null my_rankings and rankings lists, the same shape as
 * QuestDetailMissionRanking.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Response

data class QuestDetailMissionRankingResponse(
    val my_rankings: List<MyRanking>,
    val rankings: List<Ranking>
): Response()
