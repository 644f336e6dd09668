/*
 * CompletableObserver that only logs each event of a goal insert: subscribe, completion and error.
 * Errors go to the debug log, and the disposable is neither kept nor disposed.
 */
package app.interest.goal

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

class InterestGoalInsertObserver internal constructor() : CompletableObserver {
    override fun onComplete() {
        Timber.d("interestGoalTableDao insert onComplete ")
    }

    override fun onSubscribe(d: Disposable) {
        Timber.d("interestGoalTableDao insert onSubscribe $d")
    }

    override fun onError(e: Throwable) {
        Timber.d("interestGoalTableDao insert onError $e")
    }

}
