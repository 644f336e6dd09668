package com.peldenix.gdny.repository.quest.model

import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestPicksFeed

/**
 * 활동 : PICK LIST
 */
data class QuestPicksFeedResponse(@Json(name = "feeds") val questPickFeeds: List<QuestPicksFeed>): Response()
