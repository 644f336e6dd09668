/*
 * Holds a mission count and accumulated quest money as non-null Strings, with no numeric parsing.
 */
package com.peldenix.gdny.repository.quest.domain

data class QuestAccumulateModel(
    val mission_count: String,
    val accumulate_quest_money: String
)
