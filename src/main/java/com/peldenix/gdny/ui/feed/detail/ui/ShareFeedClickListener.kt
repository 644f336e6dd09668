/*
 * Shares the activity's board as a deep link: the detail URL template is filled with the type
 * normal and the board id, then passed to a send action.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.config.DeepLinkUrls
import com.peldenix.gdny.util.extensions.startActionSend

class ShareFeedClickListener (val activity: HomeFeedShowAllActivity,
             val rootView: View):View.OnClickListener {
    override fun onClick(v: View) {
        val feedId = activity.boardId
        val sharedUrl = String.format(DeepLinkUrls.URL_BOARD_DETAIL, "normal", feedId)
        activity.startActionSend(sharedUrl);
    }
}
