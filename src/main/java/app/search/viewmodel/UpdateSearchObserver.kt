/*
 * Completable observer for updating a search entry. It logs subscribe, completion and error at
 * debug level and takes no other action.
 */
package app.search.viewmodel

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

class UpdateSearchObserver : CompletableObserver {
    override fun onComplete() {
        Timber.d("searchHistoryDao updateSearch onComplete")
    }

    override fun onError(e: Throwable) {
        Timber.d("searchHistoryDao updateSearch onError $e")
    }

    override fun onSubscribe(d: Disposable) {
        Timber.d("searchHistoryDao updateSearch onSubscribe $d")
    }

}
