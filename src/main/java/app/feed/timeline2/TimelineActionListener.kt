/*
 * Adapts PostActionView callbacks from hot-feed items into calls on TelteVoHotFragment and
 * supplies its activity, local repository and timeline view model. Each of the four callbacks
 * requires the fragment to have an activity; while it is detached, each one returns without
 * effect.
 */
package app.feed.timeline2

import app.ui.listener.PostActionView
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import app.base.FeedActionHandler
import app.feed.model.FeedViewModel

class TimelineActionListener(private val fragment: TelteVoHotFragment) : PostActionView {
    /**
     * The feed type goes through unchanged as the action argument, along with the params array and
     * the board.
     */
    override fun onAction(feedType: String?, params: Array<String?>, data: Board?) {
        fragment.activity?.let {
            fragment.onAction(
                    it,
                    action = feedType,
                    params = params,
                    localRepository = fragment.localRepository,
                    timeLineViewModel = fragment.timeLineViewModel,
                    board = data)
        }
    }

    override fun showImageView(isVisible: Boolean, thumbUrl: List<String>?, imageUrls: List<String>?) {
        fragment.activity?.let { fragment.goPhotoViewer(it, thumbUrl, imageUrls, isVisible) }
    }

    override fun showVideoView(isVisible: Boolean, imageUrl: String?, videoUrl: String?) {
        // A video is played only when both its URL and its image URL are present.
        if (videoUrl != null && imageUrl != null)
            fragment.activity?.let { PlayerActivity.play(it, videoUrl, imageUrl, false) }
    }

    override fun showMoreMenuDialog(texts: List<CharSequence>?, data: FeedViewModel?, isFeed: Boolean, isEditMode: Boolean) {
        // Nothing is shown when texts is null or empty.
        texts?.takeIfNotEmpty()?.let {
            fragment.activity?.let { activity ->
                fragment.showMenuDialog(activity, it, data, isFeed, isEditMode, fragment.localRepository, fragment.timeLineViewModel)
            }
        }
    }
}
