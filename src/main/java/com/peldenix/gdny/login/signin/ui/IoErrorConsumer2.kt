/*
 * Rx error consumer that shows GdprStepOneFragment's network error only for IOException, then
 * prints every stack trace.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import java.io.IOException
import timber.log.Timber

class IoErrorConsumer2(
    private val owner: GdprStepOneFragment
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (t is IOException) {
            t.apply { Timber.d("IOException ") }
            owner.showNetworkError()
        }
        // This runs for every throwable, IOException included.
        t.printStackTrace()
        Timber.e(Unit.toString())
    }
}
