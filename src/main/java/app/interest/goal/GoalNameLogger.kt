/*
 * Rx consumer that writes a single goal name to the debug log.
 */
package app.interest.goal

import io.reactivex.functions.Consumer
import timber.log.Timber

internal
object GoalNameLogger : Consumer<String> {
    override fun accept(name: String) {
        Timber.d("goal name is $name")
    }
}
