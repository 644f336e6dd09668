/*
 * Marks the activity's feedType as "anonymous" and then rebinds by board type, so the binding and
 * later click handlers take the anonymous branch; the response itself is ignored.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import com.peldenix.gdny.repository.legacy.model.AnonymousBoardResponse
import io.reactivex.functions.Consumer

internal class AnonymousBoardSuccessHandler(
        private val activity: HomeFeedShowAllActivity,
        private val anonymous: Boolean
) : Consumer<AnonymousBoardResponse> {

    override fun accept(response: AnonymousBoardResponse) {
        activity.feedType = "anonymous"
        activity.bindByBoardType(anonymous)
    }
}
