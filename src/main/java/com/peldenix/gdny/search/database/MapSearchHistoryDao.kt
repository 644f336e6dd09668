/*
 * Serves the five newest map searches; a repeated name fails on insert because names are unique,
 * so it must be updated instead, and deleteLimitSearchData drops all but the five newest.
 */
package com.peldenix.gdny.search.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface MapSearchHistoryDao {
    /**
     * updateTime is compared as text, so its format must sort in time order.
     */
    @Query("SELECT * FROM mapSearch ORDER BY updatetime DESC LIMIT 5")
    fun getSearchHistory(): Flowable<MutableList<MapSearchHistory>>

    @Query("SELECT * FROM mapSearch WHERE NAME = :name")
    fun getSearchHistoryByName(name: String) : Maybe<MapSearchHistory>

    @Insert
    fun insert(setting: MapSearchHistory)

    @Update
    fun update(settings: MapSearchHistory)

    @Delete
    fun delete(settings: MapSearchHistory)

    @Query("DELETE FROM mapSearch")
    fun deleteAllSearchData()

    @Query("DELETE FROM mapSearch WHERE name NOT IN (SELECT name FROM mapSearch ORDER BY updatetime DESC LIMIT 5)")
    fun deleteLimitSearchData()
}
