package com.peldenix.gdny.repository.quest.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestChannelsFeed

/**
 * com.peldenix.gdny.repository.quest.model-QuestChannelsFeedResponse
 *
 * Class: QuestChannelsFeedResponse
 *
 * 퀘스트 채널 리스트 응답
 */
data class QuestChannelsFeedResponse(
        @Json(name = "feeds") val questChannelFeeds: List<QuestChannelsFeed>
): Response()
