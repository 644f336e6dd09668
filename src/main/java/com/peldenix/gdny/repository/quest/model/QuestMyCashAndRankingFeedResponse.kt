package com.peldenix.gdny.repository.quest.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestMyCashAndRankingFeed

/**
 * 활동 : 내 캐쉬 및 랭킹
 */
data class QuestMyCashAndRankingFeedResponse(@Json(name = "feeds") val questMyCashAndRankingFeed: List<QuestMyCashAndRankingFeed>) : Response()
