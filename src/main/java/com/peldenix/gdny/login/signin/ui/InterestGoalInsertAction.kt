/*
 * Inserts one interest as an InterestGoalTable row through the fragment's database DAO when run.
 */
package com.peldenix.gdny.login.signin.ui

import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.functions.Action

internal class InterestGoalInsertAction(private val interest: Interest, private val loginIdFragment: LoginIdFragment) :
    Action {

    override fun run() {
        // A null parent_id is stored as -1.
        loginIdFragment.appDatabase.interestGoalTableDao()
            .insert(InterestGoalTable(interest.id, interest.parent_id ?: -1, interest.name))
    }
}
