/*
 * Success path of the mission lookup in loadMission: it re-enables the upload button that
 * loadMission turned off, passes the mission to showMission to fill in the title and tags, and
 * logs the mission.
 */
package com.peldenix.gdny.post.md.mission_cert

import com.peldenix.gdny.repository.common.model.Mission
import io.reactivex.functions.Consumer
import timber.log.Timber

/******************************************************************************
 * MissionSuccessConsumer
 ******************************************************************************/

internal class MissionSuccessConsumer(private val activity: PostMissionCertActivity) : Consumer<Mission> {
    override fun accept(_mission: Mission) {
        activity.setUploadButtonEnabled(true)

        _mission.let {
            activity.showMission(it)

            Timber.d("getMissionData $it")
        }
    }
}
