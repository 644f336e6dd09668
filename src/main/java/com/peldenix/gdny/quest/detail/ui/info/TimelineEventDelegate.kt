/*
 * Turns feed row events into calls on the timeline fragment, and each handler does nothing when
 * the fragment has no activity. Image taps open the photo viewer, and video taps start
 * PlayerActivity. Actions and menu dialogs go to the fragment's FeedCallbacks handlers along with
 * its local repository and detail view model.
 */
package com.peldenix.gdny.quest.detail.ui.info

import app.feed.model.FeedViewModel
import app.ui.listener.PostActionView
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

class TimelineEventDelegate(private val fragment: QuestTimelineFragment) : PostActionView {

    override fun showImageView(isGif: Boolean, images: List<String>?, thumbs: List<String>?) {
        fragment.activity?.let {
            // The lists are copied because goPhotoViewer takes mutable lists; null lists stay
            // null.
            fragment.goPhotoViewer(it, images?.toMutableList(), thumbs?.toMutableList(), isGif)
        }
    }

    override fun showVideoView(isSnap: Boolean, videoThumb: String?, videoMedia: String?) {
        // Playback needs both the media and the thumbnail, and isSnap is not used.
        if(videoMedia != null && videoThumb != null) {
            fragment.activity?.run {
                PlayerActivity.play(this, videoMedia, videoThumb, false)
            }
        }
    }

    /**
     * The board argument is not passed on, and neither fragment nor board is given to the
     * fragment's onAction.
     */
    override fun onAction(action: String?, params: Array<String?>, board: Board?) {
        fragment.activity?.let { activity ->
            fragment.onAction(activity,
                    action = action,
                    params = params,
                    localRepository = fragment.localRepository,
                    viewModel = fragment.detailViewModel)
        }
    }

    override fun showMoreMenuDialog(menu: List<CharSequence>?, board: FeedViewModel?, isUserBoard: Boolean, isQuestOwner: Boolean) {
        // A null or empty menu shows no dialog.
        menu?.takeIfNotEmpty()?.let { dialogMenu ->
            fragment.activity?.let { activity ->
                fragment.showMenuDialog(activity, dialogMenu.toMutableList(), board, isUserBoard, isQuestOwner, fragment.localRepository, fragment.detailViewModel)
            }
        }
    }
}
