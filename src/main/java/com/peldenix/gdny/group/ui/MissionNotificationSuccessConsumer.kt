/*
 * Handles a successful mission-notification change. It logs the response, marks the owner's
 * activity as needing a refresh, and saves the chosen allow value locally.
 */
package com.peldenix.gdny.group.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class MissionNotificationSuccessConsumer(private val owner: AllowNotificationCheckedListener, private val allow: Boolean) : Consumer<Response> {
    override fun accept(response: Response) {
        Timber.d("switch_allow_mission_notification " + response)
        owner.activity.needsRefresh = true
        // The key is per lounge: for example, loungeId 42 gives "study_group_mission_42".
        owner.activity.localRepository.save("study_group_mission_" + owner.activity.loungeId, allow)
    }
}
