/*
 * Pairs each error with the next item from the view model's retryState, so the returned stream
 * emits only once both have arrived.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class RetryWithStateFunction(val viewModel: ProfileViewModel) : Function<Observable<Throwable>, ObservableSource<*>> {
    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        return errors.zipWith(viewModel.retryState, ThrowableZipper())
    }
}
