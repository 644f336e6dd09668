package com.peldenix.gdny.repository.quest.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestAccumulateDataFeed

/**
 * com.peldenix.gdny.repository.quest.model-QuestAccumulateDataFeedResponse
 *
 * Class: QuestAccumulateDataFeedResponse
 *
 * 자료실 조회
 */
data class QuestAccumulateDataFeedResponse(
        @Json(name = "feeds") val questAccumulateDatumFeeds: List<QuestAccumulateDataFeed>
): Response()
