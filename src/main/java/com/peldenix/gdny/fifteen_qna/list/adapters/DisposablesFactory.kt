/*
 * Supplies a new CompositeDisposable on each call; BoardViewHolder uses it as its lazy
 * initializer.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters

import io.reactivex.disposables.CompositeDisposable

internal object DisposablesFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
