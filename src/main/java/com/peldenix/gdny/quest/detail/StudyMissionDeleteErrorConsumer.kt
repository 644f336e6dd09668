/*
 * Logs a failure to delete a study mission, with the error's text, at error level.
 */
package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object StudyMissionDeleteErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error deleteStudyMission $error")
    }
}
