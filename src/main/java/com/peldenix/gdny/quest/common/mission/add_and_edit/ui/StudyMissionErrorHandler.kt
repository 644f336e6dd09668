/*
 * Logs a failed mission fetch; the form keeps what setMission already filled in from the activity
 * or the empty mission.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object StudyMissionErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error getStudyMission $t")
    }
}
