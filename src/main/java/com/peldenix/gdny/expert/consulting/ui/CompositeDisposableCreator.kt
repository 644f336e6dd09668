/*
 * Returns a fresh CompositeDisposable; the fragment passes it to lazy as its initializer.
 */
package com.peldenix.gdny.expert.consulting.ui

import io.reactivex.disposables.CompositeDisposable

internal object CompositeDisposableCreator : () -> CompositeDisposable{
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }

}
