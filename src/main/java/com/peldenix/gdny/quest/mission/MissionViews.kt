package com.peldenix.gdny.quest.mission

import android.app.Activity
import com.peldenix.gdny.post.md.mission_cert.newIntentForPostMissionCertActivity
import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

/**
 * Opens mission screens for a result; callers receive the outcome in onActivityResult under the
 * requestCode they pass.
 */
object MissionViews {
    /**
     * Forwards the mission's channel, study mission, step, channel name and own id to the
     * certification screen.
     */
    fun showMissionConfirmView(activity: Activity, userMission: UserMission, requestCode: Int) {
        activity.startActivityForResult(
                activity.newIntentForPostMissionCertActivity(
                        userMission.channel_id,
                        userMission.study_mission_id,
                        userMission.step,
                        userMission.channel_name,
                        userMission.id
                ),
                requestCode
        )
    }

    /**
     * Shows the feed detail for the given id; the result comes back under requestCode.
     */
    fun showMissionPostView(activity: Activity, id: Long, requestCode: Int) = activity.startActivityForResult(
            activity.newIntentHomeFeedShowAllActivity(id),
            requestCode
    )
}
