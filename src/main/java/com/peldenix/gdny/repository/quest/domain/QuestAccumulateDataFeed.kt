/*
 * Wraps one QuestAccumulateModel with a feed_type tag; both fields are non-null.
 */
package com.peldenix.gdny.repository.quest.domain

data class QuestAccumulateDataFeed(
    val feed_type: String,
    val quest_accumulate_data: QuestAccumulateModel
)
