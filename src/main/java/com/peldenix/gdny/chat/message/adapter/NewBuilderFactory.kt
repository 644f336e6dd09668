/*
 * Returns a new, empty CompositeDisposable on each call, so it can be used as a factory function.
 */
package com.peldenix.gdny.chat.message.adapter

import io.reactivex.disposables.CompositeDisposable

internal object NewBuilderFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
