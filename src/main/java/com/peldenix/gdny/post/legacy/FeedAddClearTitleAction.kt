/*
 * When invoked, resets FeedAddActivity.groupName to an empty string.
 */
package com.peldenix.gdny.post.legacy

class FeedAddClearTitleAction(private val activity: FeedAddActivity) : Function0<Unit> {
    override fun invoke() {
        activity.groupName = ""
    }
}
