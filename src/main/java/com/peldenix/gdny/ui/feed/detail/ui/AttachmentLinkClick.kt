/*
 * Click handler that opens the given attachment's URL through the activity's openUrl, whatever
 * view was clicked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.feed.model.AttachmentModel

internal class AttachmentLinkClick(
    private val activity: HomeFeedShowAllActivity,
    private val attachment: AttachmentModel,
    private val enabled: Boolean
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.openUrl(attachment.attachmentUrl)
    }
}
