/*
 * Rx Action that calls deleteAllGoal on the interest-goal DAO of the host's database.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Action

class DeleteAllGoalsAction (private val host: LoginIdFragment) : Action {
    override fun run() {
        host.appDatabase.interestGoalTableDao().deleteAllGoal()
    }
}
