/*
 * When invoked, resets FeedAddActivity.communityName to an empty string.
 */
package com.peldenix.gdny.post.legacy

class FeedAddClearBodyAction(private val activity: FeedAddActivity) : Function0<Unit> {
    override fun invoke() {
        activity.communityName = ""
    }
}
