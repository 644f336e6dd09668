/*
 * Completable observer for deleting one search entry. It writes a debug log line on subscribe,
 * completion and error, and takes no other action.
 */
package app.search.viewmodel

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DeleteSearchObserver : CompletableObserver {
    override fun onComplete() {
        Timber.d("deleteSearch deleteAllSearchData onComplete")
    }

    override fun onError(e: Throwable) {
        Timber.d("deleteSearch deleteAllSearchData onError $e")
    }

    override fun onSubscribe(d: Disposable) {
        Timber.d("deleteSearch deleteAllSearchData onSubscribe $d")
    }

}
