/*
 * Completion action for loading search history; it only writes a debug log line.
 */
package app.search.viewmodel

import io.reactivex.functions.Action
import timber.log.Timber

object SearchHistoryComplete: Action {
    override fun run() {
        Timber.d("StateBaseViewModel searchHistoryDao getSearchHistory onComplete:")
    }
}
