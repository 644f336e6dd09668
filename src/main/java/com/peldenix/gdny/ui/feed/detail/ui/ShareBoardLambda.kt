/*
 * Shares the activity's board as a deep link built from its feed type and board id, while
 * "anonymous" feeds produce no share at all.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.config.DeepLinkUrls
import com.peldenix.gdny.util.extensions.startActionSend

class ShareBoardLambda(private val activity: HomeFeedShowAllActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (activity.feedType) {
            "anonymous" -> {}
            else -> {
                activity.startActionSend(String.format(DeepLinkUrls.URL_BOARD_DETAIL, activity.feedType, activity.boardId))
            }
        }
    }
}
