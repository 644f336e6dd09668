/*
 * Logs the cause and the message of a failed search-history name lookup; no insert or update
 * follows from here.
 */
package app.search.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

object SearchByNameError : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.d("SearchFragment searchHistoryDao getSearchHistoryByName Error cause : ${t?.cause}")
        Timber.d("SearchFragment searchHistoryDao getSearchHistoryByName Error message: ${t?.message}")
    }
}
