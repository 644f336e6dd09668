/*
 * Holds mutable cash and ranking values, nullable, defaulting to zero when omitted.
 */
package com.peldenix.gdny.repository.quest.domain

data class QuestMyCashAndRanking (
        var my_cash: Long? = 0L,
        var my_ranking: Long? =0L)
