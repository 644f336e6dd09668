/*
 * Error path of the mission lookup started in loadMission: any failure shows the invalid-mission
 * alert and logs the throwable, leaving the upload button as loadMission set it.
 */
package com.peldenix.gdny.post.md.mission_cert

import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

/******************************************************************************
 * MissionErrorConsumer
 ******************************************************************************/

internal class MissionErrorConsumer(private val activity: PostMissionCertActivity) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        val message = activity.getString(R.string.feed_mission_cert_error_invalid_mission)
        activity.showAlertDialog(message)

        Timber.e("error getMissionData $e")
    }
}
