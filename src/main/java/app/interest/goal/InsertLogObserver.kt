package app.interest.goal

import util.log.AppLog
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

/**
 * Only logs each stage of a Completable insert. Errors are logged and never rethrown, so a failed
 * insert does not fail the caller.
 */
class InsertLogObserver internal constructor() : CompletableObserver{
    override fun onComplete() {
        AppLog.Logger2.d("interestGoalTableDao insert onComplete ")
    }

    override fun onSubscribe(d: Disposable) {
        AppLog.Logger2.d("interestGoalTableDao insert onSubscribe ${d}")
    }

    override fun onError(e: Throwable) {
        AppLog.Logger2.d("interestGoalTableDao insert onError ${e}")
    }

}
