/*
 * Pairs a feed type string with a list of group rankings.
 */
package com.peldenix.gdny.repository.quest.domain

data class QuestRankingFeed(val feed_type:String,
                            val quest_group_ranking:List<QuestRanking>)
