/*
 * Pairs a feed type string with one cash-and-ranking record.
 */
package com.peldenix.gdny.repository.quest.domain

data class QuestMyCashAndRankingFeed(val feed_type:String,
                                     val my_cash_and_ranking:QuestMyCashAndRanking)
