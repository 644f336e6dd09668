/*
 * Logs the cause and the message when loading search history fails; searchHistoryList is left
 * unchanged.
 */
package app.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object SearchHistoryError: Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.d("StateBaseViewModel searchHistoryDao getSearchHistory Error cause : ${t?.cause}")
        Timber.d("StateBaseViewModel searchHistoryDao getSearchHistory Error message: ${t?.message}")
    }
}
