package com.peldenix.gdny.util.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

/**
 * Creates a [Disposable] with [func] on [Lifecycle.Event.ON_START], disposes it on
 * [Lifecycle.Event.ON_STOP] and stops observing the lifecycle on [Lifecycle.Event.ON_DESTROY].
 */
class AutoActivatedDisposable(private val lifecycleOwner: LifecycleOwner,
                              private val func: () -> Disposable?) : LifecycleObserver {
    private var disposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun activate() {
        // Each start builds a fresh disposable, replacing the one from the previous start.
        disposable = func()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun deactivate() {
        // Disposal on stop pairs with creation on start, so work runs only while the owner is
        // started.
        disposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detachSelf() {
        // Unregistering on destroy keeps the lifecycle from holding this observer after the owner
        // is gone.
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
