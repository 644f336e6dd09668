package com.peldenix.gdny.repository.quest.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestRankingFeed

/**
 *  활동 : 랭킹
 */
data class QuestRankingFeedResponse(@Json(name = "feeds") val questRankingFeed: List<QuestRankingFeed>) : Response()
