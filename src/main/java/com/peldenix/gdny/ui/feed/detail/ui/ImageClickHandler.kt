/*
 * On click, opens the activity's image viewer for the attachment. The third argument is true for
 * anonymous feeds and otherwise is whatever isPossibleDownloadUser returns for the feed's user
 * type. feedType is read at click time.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.feed.model.AttachmentModel

internal class ImageClickHandler(
        private val activity: HomeFeedShowAllActivity,
        private val attachment: AttachmentModel,
        private val anonymous: Boolean
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when(activity.feedType) {
            "anonymous" ->  activity.showImageViewer(attachment.attachmentUrl, attachment.attachmentTitle.toString(), true)

            else ->  {
                activity.showImageViewer(attachment.attachmentUrl, attachment.attachmentTitle.toString(), activity.isPossibleDownloadUser(activity.feed?.userType))
            }
        }
    }
}
