/*
 * Builds one cached Room database over the four entity tables and hands out a DAO for each.
 */
package com.peldenix.gdny.search.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = arrayOf(SearchHistory::class, 
        MapSearchHistory::class, 
        InterestGoalTable::class, 
        MissionDateDetail::class), version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun mapSearchHistoryDao(): MapSearchHistoryDao
    abstract fun missionDateDetailDao(): MissionDateDetailDao
    abstract fun interestGoalTableDao(): InterestGoalTableDao

    companion object {
        private var instance: AppDatabase? = null
        /**
         * Builds from the application context so the cached database keeps no Activity alive; with
         * no main-thread allowance, blocking DAO calls must run off the main thread.
         */
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(AppDatabase::class) {
                    // A version change with no migrations drops and recreates every table, losing
                    // stored rows.
                    instance = Room.databaseBuilder(context.applicationContext,
                            AppDatabase::class.java, "gdnyDatabase.db")
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
            return instance!!
        }

        fun destroyInstance() {
            instance = null
        }
    }
}
