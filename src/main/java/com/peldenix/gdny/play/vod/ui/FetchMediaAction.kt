/*
 * Wraps a fetch of one media item as a no-argument function; an id of 0 is skipped.
 */
package com.peldenix.gdny.play.vod.ui

class FetchMediaAction(private val activity: VODPlayerActivity, private val mediaId: Long) : () -> Unit {
    override fun invoke() {
        if (mediaId != 0L) {
            activity.viewModel?.fetchMedia(mediaId)
        }
    }
}
