/*
 * Routes post actions from the timeline items to the fragment. Generic actions and the more-menu
 * go to the fragment's own handlers, together with its local repository and timeline view model.
 * Videos open in PlayerActivity, and images open in the fragment's photo viewer. Each call does
 * nothing while the fragment has no activity.
 */
package app.feed.timeline

import app.feed.model.FeedViewModel
import app.ui.listener.PostActionView
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.repository.common.model.Board

class FeedActionCallback internal constructor(private val fragment: TimeLineFragment) : PostActionView {

    override fun onAction(action: String?, params: Array<String?>, board: Board?) {
        fragment.activity?.let {act ->
            // The fragment's own action handler; its second argument is left at its default.
            fragment.onAction(act, action = action, params = params, localRepository = fragment.localRepository, timeLineViewModel = fragment.timeLineViewModel, board = board)
        }
    }

    override fun showMoreMenuDialog(list: List<CharSequence>?, viewModel: FeedViewModel?, isMy: Boolean, isSeller: Boolean) {
        // The list!! throws on a null list, and an empty list shows no dialog.
        if (list!!.isNotEmpty()) {
            fragment.activity?.let { activity ->
                fragment.showMenuDialog(activity, list, viewModel, isMy, isSeller, fragment.localRepository, fragment.timeLineViewModel)
            }
        }
    }

    override fun showVideoView(isMy: Boolean, title: String?, videoUrl: String?) {
        // Playback needs both a video URL and a title; if either is null, nothing opens.
        if (videoUrl != null && title != null ) {
            fragment.activity?.let { activity ->
                PlayerActivity.play(activity, videoUrl, title, false)
            }
        }
    }

    /**
     * The urls and imgUrls lists are forwarded to the viewer unchecked, even when null.
     */
    override fun showImageView(isMy: Boolean, urls: List<String>?, imgUrls: List<String>?) {
        fragment.activity?.let { activity ->
            fragment.goPhotoViewer(activity, urls, imgUrls, isMy)
        }
    }
}
