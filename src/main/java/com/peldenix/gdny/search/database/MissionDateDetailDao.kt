/*
 * Stores and reads mission date detail rows; reads are Maybe, so they run once and do not follow
 * later table changes.
 */
package com.peldenix.gdny.search.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Maybe

@Dao
interface MissionDateDetailDao {
    @Query("SELECT * FROM MissionDateDetail")
    fun getMissionDateDetails(): Maybe<MutableList<MissionDateDetail>>

    @Query("SELECT * FROM MissionDateDetail WHERE id = :idx")
    fun getMissionDateDetail(idx: Int) : Maybe<MissionDateDetail>

    @Insert
    fun insert(setting: MissionDateDetail)

    @Update
    fun update(settings: MissionDateDetail)

    @Delete
    fun delete(settings: MissionDateDetail)

    @Query("DELETE FROM MissionDateDetail")
    fun deleteAllMissionDateDetail()

    /**
     * Any id already stored, or repeated in the list, aborts the insert with a constraint error.
     */
    @Insert
    fun insertAll(settings: MutableList<MissionDateDetail>)
}
