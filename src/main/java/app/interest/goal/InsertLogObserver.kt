/*
 * CompletableObserver that logs the subscribe, complete and error events of a goal-table insert;
 * errors are only logged at debug level and not rethrown.
 */
package app.interest.goal

import timber.log.Timber
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class InsertLogObserver internal constructor() : CompletableObserver{
    override fun onComplete() {
        Timber.d("interestGoalTableDao insert onComplete ")
    }

    override fun onSubscribe(d: Disposable) {
        Timber.d("interestGoalTableDao insert onSubscribe ${d}")
    }

    override fun onError(e: Throwable) {
        Timber.d("interestGoalTableDao insert onError ${e}")
    }

}
