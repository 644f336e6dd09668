/*
 * Consumer for a loaded interests response. It passes the same interests list first to
 * collectSelectedGroups, then to setGroupsAdapter on the selection activity.
 */
package com.peldenix.gdny.interest.ui

import com.peldenix.gdny.repository.legacy.model.InterestsGroupResponse
import io.reactivex.functions.Consumer

internal class InterestsLoadedCallback(private val activity: HomeNewRecommendSelectActivity): Consumer<InterestsGroupResponse> {
    override fun accept(response: InterestsGroupResponse) {
        activity.collectSelectedGroups(response.interests)
        activity.setGroupsAdapter(response.interests)
    }
}
