/*
 * Lazy initializer that creates an empty CompositeDisposable each time it is invoked.
 */
package com.peldenix.gdny.play.player.adapter

import io.reactivex.disposables.CompositeDisposable

internal object DisposablesFactory : Function0 <CompositeDisposable> {
    override fun invoke() = CompositeDisposable()
}
