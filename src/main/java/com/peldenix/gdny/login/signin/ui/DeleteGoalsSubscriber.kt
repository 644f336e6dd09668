/*
 * Completable observer that only writes debug logs on subscribe, on completion and on error, so no
 * outcome reaches the user.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DeleteGoalsSubscriber : CompletableObserver {
    override fun onComplete() {
        Timber.d("interestGoalTableDao deleteAllGoal")
    }

    override fun onSubscribe(d: Disposable) {
        Timber.d("interestGoalTableDao deleteAllGoal$d")
    }

    override fun onError(e: Throwable) {
        // Errors are logged at debug level, not error level.
        Timber.d("interestGoalTableDao deleteAllGoal $e")
    }
}
