package com.peldenix.gdny.repository.quest.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestBannersFeed

/**
 * com.peldenix.gdny.repository.quest.model-QuestBannersFeedResponse
 *
 * Class: QuestBannersFeedResponse
 *
 *  배너
 */
data class QuestBannersFeedResponse(
        @Json(name = "feeds") val questBannerFeeds: List<QuestBannersFeed>
): Response()
