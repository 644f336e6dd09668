/*
 * Supplies a new, empty RxJava CompositeDisposable each time it is invoked.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters

import io.reactivex.disposables.CompositeDisposable

internal object ChatObjectFactory : () -> CompositeDisposable{
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
