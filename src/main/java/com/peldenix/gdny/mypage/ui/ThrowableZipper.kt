package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.BiFunction

// Keeps the error and ignores the paired retry state.
class ThrowableZipper : BiFunction<Any, Any, Throwable> {
    /**
     * The retry source emits its error while each retry-state emission pairs with one error.
     */
    override fun apply(throwable: Any, retryState: Any): Throwable {
        return throwable as Throwable
    }
}
