/*
 * Pairs my_rankings with rankings; both lists may be null, unlike in
 * QuestDetailMissionRankingResponse.
 */
package com.peldenix.gdny.repository.channel.model

data class QuestDetailMissionRanking(
    val my_rankings: List<MyRanking>?,
    val rankings: List<Ranking>?
)
