/*
 * Rx Action that inserts one InterestGoalTable row through the view model's DAO, on whatever
 * scheduler runs it.
 */
package app.interest.goal

import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.functions.Action

internal class InsertGoalAction(internal val item: InterestGoalTable, internal val goalManager: InterestGoalViewModel) : Action {
    override fun run() {
        goalManager.appDatabase.interestGoalTableDao().insert(item)
    }
}
