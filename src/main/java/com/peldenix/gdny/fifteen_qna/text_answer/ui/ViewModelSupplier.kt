/*
 * Creates a fresh CompositeDisposable on every call, so no instance is shared between calls.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import io.reactivex.disposables.CompositeDisposable

internal object ViewModelSupplier : () -> CompositeDisposable {
    override fun invoke() = CompositeDisposable()
}
