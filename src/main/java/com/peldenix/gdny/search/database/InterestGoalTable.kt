/*
 * Maps each goal, keyed by its unique goalId, to the interest it belongs to and its name.
 */
package com.peldenix.gdny.search.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = arrayOf(Index(value = arrayOf("goalId"), unique = true)), tableName = "interestGoal")
data class InterestGoalTable (
    @PrimaryKey(autoGenerate = false)
    var goalId: Long,

    var interestId: Long,

    var goalName: String
)
