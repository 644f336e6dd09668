/*
 * Flattens one mission and one of its date details into a row keyed by a supplied id; missionId is
 * not unique, so one mission can fill several rows.
 */
package com.peldenix.gdny.search.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = arrayOf(Index(value = arrayOf("id"))), tableName = "MissionDateDetail")
data class MissionDateDetail(
    @PrimaryKey(autoGenerate = false)
    var id: Int,

    var missionId: Int,

    var missionName: String,

    var missionStartedAt: String,

    var missionFinishedAt: String,

    var dateDetailId: Int,

    var dateDetailDay: String,

    var dateDetailSelected: Int,

    var dateDetailStartedAt: String,

    var dateDetailFinishedAt: String,

    var rocketChatRoomId: String
)
