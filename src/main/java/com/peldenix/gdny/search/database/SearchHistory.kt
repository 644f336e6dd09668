/*
 * Holds one past text search per unique name with the update time used to rank recency.
 */
package com.peldenix.gdny.search.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = arrayOf(Index(value = arrayOf("name"), unique = true)), tableName = "search")
data class SearchHistory (
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    var name: String,

    var updateTime: String
)
