/*
 * Serves the five newest text searches by updateTime; since names are unique, a repeated search
 * fails on insert and must be updated instead, and deleteLimitSearchData removes all but those
 * five.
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
interface SearchHistoryDao {
    @Query("SELECT * FROM search ORDER BY updatetime DESC LIMIT 5")
    fun getSearchHistory(): Flowable<MutableList<SearchHistory>>

    /**
     * Completes without a value when no row has that name.
     */
    @Query("SELECT * FROM search WHERE NAME = :name")
    fun getSearchHistoryByName(name: String) : Maybe<SearchHistory>

    @Insert
    fun insert(setting: SearchHistory)

    @Update
    fun update(settings: SearchHistory)

    @Delete
    fun delete(settings: SearchHistory)

    @Query("DELETE FROM search")
    fun deleteAllSearchData()

    @Query("DELETE FROM search WHERE name NOT IN (SELECT name FROM search ORDER BY updatetime DESC LIMIT 5)")
    fun deleteLimitSearchData()
}
