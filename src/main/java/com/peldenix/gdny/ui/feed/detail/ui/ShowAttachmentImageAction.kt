/*
 * Handles a tap on an attachment image. It gathers every attachment's URL and title, updates the
 * position label, and opens the activity's image viewer at the tapped position. Download is
 * allowed only if the feed's user type permits it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.peldenix.talvaren.R
import app.feed.model.AttachmentModel

class ShowAttachmentImageAction(private val attachments: List<AttachmentModel>,
                                private val rootView: View,
                                private val activity: HomeFeedShowAllActivity) : Function3<String, String, Int, Unit> {
    override fun invoke(url: String, title: String, position: Int) {
        val urls = ArrayList<String>().apply {
            attachments.forEach { attachment ->
                this.add(attachment.attachmentUrl)
            }
        }
        // Built in the same order as urls, so index i in both lists refers to the same attachment
        // and to the viewer position.
        val titles = ArrayList<String>().apply {
            attachments.forEach { attachment ->
                this.add(attachment.attachmentTitle.toString())
            }
        }

        var layoutAttachmentMulti = rootView.findViewById(R.id.layout_attachment_multi) as FrameLayout
        val textIndicator = layoutAttachmentMulti.findViewById(R.id.text_indicator) as TextView
        // Zero-based, so tapping the first of three images shows 1 / 3.
        textIndicator.text = String.format("%d / %d", position + 1, attachments.size)
        val feed = activity.feed
        activity.showImageViewerDialog(urls, titles, activity.isPossibleDownloadUser(feed?.userType), position)
    }
}
