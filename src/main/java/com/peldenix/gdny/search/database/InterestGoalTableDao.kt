/*
 * Reads and writes interest goal rows; the Observable and Flowable queries keep emitting each time
 * the table changes rather than completing. That is why the goal-id extension takes only the first
 * result per interest: otherwise concatMap would never move past the first interest and reduce
 * would never emit.
 */
package com.peldenix.gdny.search.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Observable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface InterestGoalTableDao {

    /**
     * Aborts with a constraint error when the goalId is already stored.
     */
    @Insert
    fun insert(setting: InterestGoalTable)

    @Delete
    fun delete(settings: InterestGoalTable)

    /**
     * Removes at most one row, since goalId is the key.
     */
    @Query("DELETE FROM interestGoal WHERE goalId = :goalIdx")
    fun deleteGoalIdx(goalIdx: Long)

    @Query("DELETE FROM interestGoal")
    fun deleteAllGoal()

    @Query("SELECT goalId FROM interestGoal WHERE interestId = :interestIdx")
    fun getGoalIdxByInterestIdx(interestIdx: Long) : Observable<MutableList<Long>>

    @Query("SELECT goalName FROM interestGoal WHERE goalId = :goalIdx")
    fun getGoalNameByGoalIdx(goalIdx: Long) : Observable<String>

    @Query("SELECT goalName FROM interestGoal WHERE interestId = :interestIdx")
    fun getGoalNameByInterestIdx(interestIdx: Long) : Observable<MutableList<String>>

    @Query("SELECT goalName FROM interestGoal")
    fun getAllGoalName() : Observable<MutableList<String>>

    /**
     * The caller supplies any wildcards, so "%run%" matches names containing run; returns whole
     * rows despite the method name.
     */
    @Query("SELECT * FROM interestGoal WHERE goalName like :interest")
    fun getGoalIdByInterest(interest: String) : Flowable<MutableList<InterestGoalTable>>
}

/**
 * The stored goals of each interest, read once and in turn, ahead of the interest ids themselves,
 * as the goal picker sends them: goals [21, 22] of interest 2 give [21, 22, 2].
 */
fun InterestGoalTableDao.goalIdsAheadOf(interestIds: List<Long>): Single<List<Long>> =
        Observable.fromIterable(interestIds)
                .concatMap { getGoalIdxByInterestIdx(it).take(1) }
                .reduce(emptyList<Long>()) { goals, found -> goals + found }
                .map { goals -> goals + interestIds }
