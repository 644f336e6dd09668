/*
 * Logs each stage of an interest-goal insert; an error is only logged and goes no further than
 * this observer.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The internal constructor limits creation to this module.
 */
class InterestGoalInsertObserver internal constructor() : CompletableObserver {

    override fun onComplete() {
        Timber.d("interestGoalTableDao insert onComplete ")
    }

    override fun onError(e: Throwable) {
        Timber.d("interestGoalTableDao insert onError $e")
    }

    override fun onSubscribe(d: Disposable) {
        Timber.d("interestGoalTableDao insert onSubscribe $d")
    }
}
