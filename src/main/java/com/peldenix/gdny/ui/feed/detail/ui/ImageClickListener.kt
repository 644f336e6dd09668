/*
 * On click, opens the fragment's image viewer for the poll item's image, passing an empty string
 * as the filename.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.poll.model.PollItem

internal class ImageClickListener(
        private val pollItem: PollItem,
        private val imageView: AppCompatImageView,
        private val fragment: FeedListFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.showImageViewer(pollItem.image, "")
    }
}
