package com.peldenix.gdny.chat.message.adapter

import reactive.core.disposables.CompositeDisposable

/**
 * Supplies a fresh, empty CompositeDisposable on every call, never a shared one.
 */
internal object NewBuilderFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
