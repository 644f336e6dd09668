/*
 * Error consumer for mission loading that only logs the throwable at error level.
 */
package com.peldenix.gdny.post.legacy

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Log error while loading mission
 */
object MissionLoadErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error getStudyMissions $e")
    }
}
