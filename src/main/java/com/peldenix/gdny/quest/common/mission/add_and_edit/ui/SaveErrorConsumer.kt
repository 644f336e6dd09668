/*
 * Logs a failed mission save, labelled as an add when the activity's missionId is -1 and as a
 * modify for any other id.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SaveErrorConsumer(
        private val activity: AddAndEditMissionActivity
): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val msg = when (activity.missionId) {
            -1L -> "addStudyMission"
            else -> "modifyStudyMission"
        }
        Timber.e("error $msg $t")
    }
}
