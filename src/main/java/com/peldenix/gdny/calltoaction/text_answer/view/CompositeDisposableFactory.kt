package com.peldenix.gdny.calltoaction.text_answer.view

import io.reactivex.disposables.CompositeDisposable

object CompositeDisposableFactory: Function0<CompositeDisposable> {
    /**
     * Each call returns a new CompositeDisposable, so callers never share one instance.
     */
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
