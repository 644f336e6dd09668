/*
 * Reacts to a Response by logging the goal ids, passing goalsMap to the view model's
 * convertGoalsMap, and then running onComplete, so completion follows the conversion call.
 */
package app.interest.goal

import timber.log.Timber
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class ConvertGoalsConsumer<T>(
    private val goals: List<Long>,
    private val manager: InterestGoalViewModel,
    private val goalsMap: Map<Long, Pair<Long, String>>,
    private val onComplete: () -> Unit,
) : Consumer<Response> {

    override fun accept(t: Response?) {
        Timber.d("goals " + goals);
        manager.convertGoalsMap(goalsMap)
        onComplete()
    }
}
