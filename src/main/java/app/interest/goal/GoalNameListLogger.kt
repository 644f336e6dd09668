/*
 * Rx consumer that writes a whole list of goal names to the debug log in one Timber line.
 */
package app.interest.goal

import io.reactivex.functions.Consumer
import timber.log.Timber

internal
object GoalNameListLogger : Consumer<List<String>> {
    override fun accept(nameList: List<String>) {
        Timber.d(" goal name list $nameList")
    }
}
