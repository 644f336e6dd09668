package com.peldenix.gdny.post.md.normal

import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.search.database.InterestGoalTableDao

/**
 * Opens the app database's interest goal table for the editor, on first use.
 */
class InterestGoalDaoProvider(private val activity: PostActivity) : () -> InterestGoalTableDao {
    override fun invoke(): InterestGoalTableDao = AppDatabase.getInstance(activity).interestGoalTableDao()
}
