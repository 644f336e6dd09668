/*
 * Logs any error from the study mission stream through Timber at error level, without rethrowing
 * it.
 */
package com.peldenix.gdny.quest.mission.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object StudyMissionErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
