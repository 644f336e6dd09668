/*
 * A stateless factory object; each call returns a new, empty CompositeDisposable, so callers never
 * share one container.
 */
package com.peldenix.gdny.calltoaction.view

import io.reactivex.disposables.CompositeDisposable

/**
 * CompositeDisposable을 위한 Factory Function
 *
 */
internal object CompositeDisposableFactory : () -> CompositeDisposable {

    override operator fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }

}
