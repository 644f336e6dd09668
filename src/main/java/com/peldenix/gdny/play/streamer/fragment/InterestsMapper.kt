/*
 * Rx mapping step that unwraps the interest list from the response, so subscribers receive only
 * the list.
 */
package com.peldenix.gdny.play.streamer.fragment

import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.model.InterestsResponse
import io.reactivex.functions.Function

object InterestsMapper : Function<InterestsResponse, List<Interest>> {
    override fun apply(response: InterestsResponse): List<Interest> {
        return response.interests
    }
}
