/*
 * Rx error handler that swallows the throwable without logging or rethrowing it.
 */
package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable)  {
        //  Ignore
    }
}
