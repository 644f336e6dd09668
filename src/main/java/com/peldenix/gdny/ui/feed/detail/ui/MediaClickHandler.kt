/*
 * Starts PlayerActivity for the attachment on click, using the context of the view given at
 * construction rather than the clicked view. For anonymous feeds autoPlay is not passed; otherwise
 * it is forwarded.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.feed.model.AttachmentModel
import com.peldenix.gdny.group.ui.PlayerActivity

internal class MediaClickHandler(
        private val url: String,
        private val view: View,
        private val activity: HomeFeedShowAllActivity,
        private val attachment: AttachmentModel,
        private val autoPlay: Boolean
) : Function1<View, Unit> {

    override fun invoke(clickedView: View) {
        when(activity.feedType) {
            "anonymous" ->  PlayerActivity.play(view.context, url, attachment.attachmentTitle.toString())
            else ->  PlayerActivity.play(view.context, url, attachment.attachmentTitle.toString(), autoPlay)
        }
    }
}
