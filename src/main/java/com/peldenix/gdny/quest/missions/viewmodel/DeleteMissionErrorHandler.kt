/*
 * Logs a failed mission delete through Timber; nothing else reacts, so the list stays unchanged.
 */
package com.peldenix.gdny.quest.missions.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object DeleteMissionErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("error deleteStudyMission $e")
    }
}
