/*
 * Stores one recent map search per place name, with address, coordinates kept as text, and the
 * update time that orders recency.
 */
package com.peldenix.gdny.search.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = arrayOf(Index(value = arrayOf("name"), unique = true)), tableName = "mapSearch")
data class MapSearchHistory (
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    var name: String,

    var address: String,

    var locationlat: String,

    var locationlng: String,

    var updateTime: String
)
