/*
 * Builds the board detail deep link by formatting its template with feedType, then boardId, and
 * passes it to startActionSend.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.config.DeepLinkUrls
import com.peldenix.gdny.util.extensions.startActionSend

internal class ShareClickListener(
    private val activity: HomeFeedShowAllActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        var url = DeepLinkUrls.URL_BOARD_DETAIL

        url = String.format(url, activity.feedType, activity.boardId)

        activity.startActionSend(url)
    }
}
