/*
 * Builds the Intent that opens PostMissionCertActivity, storing each argument under a key constant
 * that the activity's onCreate reads back; JvmName exposes the extension to Java as a static
 * method of MissionCertIntents.
 */
@file:JvmName("MissionCertIntents")

package com.peldenix.gdny.post.md.mission_cert

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * These keys are shared with PostMissionCertActivity.onCreate; both sides refer to the constants,
 * so a renamed value stays consistent.
 */
internal const val EXTRA_MISSION_ID = "EXTRA_MISSION_ID"
internal const val EXTRA_MISSION_STEP = "EXTRA_MISSION_STEP"
internal const val EXTRA_STUDY_GROUP_ID = "EXTRA_STUDY_GROUP_ID"
internal const val EXTRA_STUDY_GROUP_NAME = "EXTRA_STUDY_GROUP_NAME"
internal const val EXTRA_USER_MISSIONS_ID = "EXTRA_USER_MISSIONS_ID"

fun Context.newIntentForPostMissionCertActivity(
    studyGroupId: Long,
    missionId: Long,
    missionStep: Int,
    groupName: String,
    userMissionsId: Long,
    uri: Uri? = null
) = Intent(this, PostMissionCertActivity::class.java).apply {
    putExtra(EXTRA_MISSION_ID, missionId)
    putExtra(EXTRA_MISSION_STEP, missionStep)
    putExtra(EXTRA_STUDY_GROUP_ID, studyGroupId)
    putExtra(EXTRA_STUDY_GROUP_NAME, groupName)
    putExtra(EXTRA_USER_MISSIONS_ID, userMissionsId)
    putExtra("uri", uri)
}
