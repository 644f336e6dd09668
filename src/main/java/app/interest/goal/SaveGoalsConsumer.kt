/*
 * Success handler for a goals save: on any Response it logs the selected rows, asks the view model
 * to insert them in the background, and then runs onComplete right after that call returns.
 */
package app.interest.goal

import timber.log.Timber
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.search.database.InterestGoalTable
import io.reactivex.functions.Consumer

internal class SaveGoalsConsumer<T>(
    private val manager: InterestGoalViewModel,
    private val selectedIds: List<InterestGoalTable>,
    private val onComplete: () -> Unit,
) : Consumer<Response> {

    override fun accept(t: Response?) {
        Timber.d("goals " + selectedIds);
        manager.insertGoalsInBackground(selectedIds)
        onComplete()
    }
}
