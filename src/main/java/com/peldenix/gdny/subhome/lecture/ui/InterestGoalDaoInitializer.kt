/*
 * Supplies the interest goal DAO as a zero-argument function that can be passed to lazy. Each
 * invoke calls AppDatabase.getInstance with the activity's application context and asks it for
 * interestGoalTableDao.
 */
package com.peldenix.gdny.subhome.lecture.ui

import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.search.database.InterestGoalTableDao

/**
 * Helps to initialize the [AppDatabase.interestGoalTableDao] associated
 * with [activity].
 */
internal class InterestGoalDaoInitializer(
    private val activity: SubHomeLectureActivity
) : Function0<InterestGoalTableDao> {
    override fun invoke(): InterestGoalTableDao {
        return AppDatabase.getInstance(activity.applicationContext).interestGoalTableDao()
    }
}
