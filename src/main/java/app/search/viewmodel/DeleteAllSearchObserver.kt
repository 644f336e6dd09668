/*
 * Completable observer for deleting all search history. It writes a debug log line on subscribe,
 * completion and error, and does nothing else.
 */
package app.search.viewmodel

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DeleteAllSearchObserver : CompletableObserver {
    override fun onComplete() {
        Timber.d("searchHistoryDao deleteAllSearchData onComplete")
    }

    override fun onError(e: Throwable) {
        Timber.d("searchHistoryDao deleteAllSearchData onError $e")
    }

    override fun onSubscribe(d: Disposable) {
        Timber.d("searchHistoryDao deleteAllSearchData onSubscribe $d")
    }

}
