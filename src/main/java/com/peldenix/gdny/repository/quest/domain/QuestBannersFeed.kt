/*
 * Pairs a feed_type tag with a list of Banners, which may be empty but never null.
 */
package com.peldenix.gdny.repository.quest.domain

import com.peldenix.gdny.repository.tutor.domain.Banners

data class QuestBannersFeed(
    val feed_type: String,
    val banners: List<Banners>
)
