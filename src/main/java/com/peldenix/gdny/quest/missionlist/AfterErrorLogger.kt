/*
 * Logs any error from a later-page load through Timber at error level.
 */
package com.peldenix.gdny.quest.missionlist

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object AfterErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
