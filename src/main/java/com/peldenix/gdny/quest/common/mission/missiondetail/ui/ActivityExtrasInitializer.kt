/*
 * When invoked, copies the launching intent's mission id and user type extras onto the activity;
 * the id becomes -1 when it is absent.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

class ActivityExtrasInitializer(private val activity: MissionDetailActivity): () -> Unit {
    override fun invoke() {
        activity.missionId = activity.intent.getLongExtra("extra_mission_id", -1L)
        activity.userType = activity.intent.getStringExtra("extra_user_type")
    }
}
