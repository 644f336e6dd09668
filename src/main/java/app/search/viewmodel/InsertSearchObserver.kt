/*
 * Completable observer for inserting a search entry. It logs subscribe, completion and error at
 * debug level and does nothing more.
 */
package app.search.viewmodel

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

class InsertSearchObserver : CompletableObserver {
    override fun onComplete() {
        Timber.d("searchHistoryDao insert onComplete")
    }

    override fun onError(e: Throwable) {
        Timber.d("searchHistoryDao insert onError $e")
    }

    override fun onSubscribe(d: Disposable) {
        Timber.d("searchHistoryDao insert onSubscribe $d")
    }

}
