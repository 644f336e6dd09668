/*
 * After a successful save, logs whether it was an add or a modify, then closes the activity with
 * RESULT_OK. The result intent carries the activity's missionId under the key MISSION_ID.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.app.Activity
import android.content.Intent
import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SaveSuccessConsumer(
        private val activity: AddAndEditMissionActivity
): Consumer<Response> {
    override fun accept(t: Response) {
        val msg = when (activity.missionId) {
            -1L -> "addStudyMission"
            else -> "modifyStudyMission"
        }
        Timber.d("$msg $t")
        activity.closeView(Activity.RESULT_OK, Intent().putExtra("MISSION_ID", activity.missionId))
    }
}
