/*
 * Starts the mission screens for a result. Both showMissionConfirmView overloads build the same
 * intent through missionConfirmIntent and differ only in which component starts it, and so which
 * one receives onActivityResult with requestCode. showMissionPostView starts the screen built by
 * newIntentHomeFeedShowAllActivity for an id.
 */
package com.peldenix.gdny.quest.mission

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.peldenix.gdny.post.md.mission_cert.newIntentForPostMissionCertActivity
import com.peldenix.gdny.repository.legacy.model.UserMission
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity

object MissionViews {
    fun showMissionConfirmView(activity: Activity, userMission: UserMission, requestCode: Int) {
        activity.startActivityForResult(missionConfirmIntent(activity, userMission), requestCode)
    }

    /**
     * The same screen started from the fragment, so the fragment's onActivityResult gets the result.
     */
    fun showMissionConfirmView(fragment: Fragment, userMission: UserMission, requestCode: Int) {
        fragment.startActivityForResult(missionConfirmIntent(fragment.requireContext(), userMission), requestCode)
    }

    /**
     * Passes channel_id, study_mission_id, step, channel_name and the mission's own id by
     * position, so this order must match newIntentForPostMissionCertActivity's parameters.
     */
    private fun missionConfirmIntent(context: Context, userMission: UserMission) =
            context.newIntentForPostMissionCertActivity(
                    userMission.channel_id,
                    userMission.study_mission_id,
                    userMission.step,
                    userMission.channel_name,
                    userMission.id
            )

    fun showMissionPostView(activity: Activity, id: Long, requestCode: Int) = activity.startActivityForResult(
            activity.newIntentHomeFeedShowAllActivity(id),
            requestCode
    )
}
