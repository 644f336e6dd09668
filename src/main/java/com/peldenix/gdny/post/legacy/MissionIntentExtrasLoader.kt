/*
 * Callback that copies the mission launch extras from the activity's intent into the activity's
 * fields.
 */
package com.peldenix.gdny.post.legacy

internal class MissionIntentExtrasLoader(private val activity: MissionFeedAddActivity) : () -> Unit {
    override fun invoke() {
        // Missing numeric extras fall back to -1; a boardId of -1 is what
        // MissionSubmitClickListener treats as a new post.
        activity.missionId = activity.getIntent().getLongExtra("EXTRA_MISSION_ID", -1)
        activity.missionStep = activity.getIntent().getIntExtra("EXTRA_MISSION_STEP", -1)
        activity.studygroupId = activity.getIntent().getLongExtra("EXTRA_STUDY_GROUP_ID", -1)
        // studygroupName, like cameraUri below, becomes null when its extra is absent.
        activity.studygroupName = activity.getIntent().getStringExtra("EXTRA_STUDY_GROUP_NAME")

        activity.userMissionsId = activity.getIntent().getLongExtra("EXTRA_USER_MISSIONS_ID", -1)
        activity.boardId = activity.getIntent().getLongExtra("EXTRA_BOARD_ID", -1)

        activity.cameraUri = activity.getIntent().getParcelableExtra("uri")
    }
}
