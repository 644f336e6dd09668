/*
 * Forwards a nullable post id to openMissionPost, turning null into -1 so a toast is shown.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

internal class PostOpenHandler(private val fragment: MissionStepDetailFragment) : (Long?) -> Unit {

    override fun invoke(postId: Long?) {
        fragment.openMissionPost(postId ?: -1)
    }

}
