/*
 * Callback that resets the fragment's attachment state, passed to GalleryPicker.
 */
package com.peldenix.gdny.ui.feed.detail.ui

internal class ReloadFeedAction(private val attachmentFragment: QnaCommentFragment) : ()->Unit {

    override fun invoke() {
        attachmentFragment.resetAttachState()
    }
}
