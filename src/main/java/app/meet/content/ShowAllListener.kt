/*
 * Callback asking the host to show the full list for a FeedType.
 */
package app.meet.content

import app.feed.adapter4.FeedType

interface ShowAllListener {
    fun onShowAll(feedType: FeedType)
}
