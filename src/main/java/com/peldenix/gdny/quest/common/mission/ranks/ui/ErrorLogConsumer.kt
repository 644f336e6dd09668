/*
 * Singleton Rx error consumer that only logs each received throwable through Timber at error
 * level.
 */
package com.peldenix.gdny.quest.common.mission.ranks.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
