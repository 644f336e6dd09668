/*
 * Bridges post actions from the feed UI back to the lecture detail fragment. Every callback does
 * nothing when the fragment has no activity. onAction first saves the current lecture's id and
 * name in the local repository, then delegates to the fragment along with that repository and the
 * timeline view model.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import app.feed.model.FeedViewModel
import app.ui.listener.PostActionView
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

class LectureDetailActionHandler internal constructor(private val fragment: LectureDetailFragment) : PostActionView {

    override fun onAction(method: String?, params: Array<String?>, board: Board?) {
        fragment.activity?.let {
            // A missing lecture is stored as id -1 rather than skipped, while its name may be
            // saved as null.
            fragment.localRepository.save("lecture_id", fragment.viewModel.lecture.value?.id ?: -1L)
            fragment.localRepository.save("lecture_name", fragment.viewModel.lecture.value?.name)
            // The spread copies params into a new array before it is handed on.
            fragment.onAction(it, fragment, method, arrayOf<String?>(*params), localRepository = fragment.localRepository, timeLineViewModel = fragment.timeLineViewModel, board = board)
        }
    }

    override fun showImageView(isMine: Boolean, imgs: List<String>?, thumbnails: List<String>?) {
        fragment.activity?.let {
            fragment.goPhotoViewer(it, imgs, thumbnails, isMine)
        }
    }

    override fun showMoreMenuDialog(items: List<CharSequence>?, feedViewModel: FeedViewModel?, isMine: Boolean, canEdit: Boolean) {
        fragment.activity?.let { activity ->
            items?.takeIfNotEmpty()?.let {
                fragment.showMenuDialog(activity, it, feedViewModel, isMine, canEdit, fragment.localRepository, fragment.timeLineViewModel)
            }
        }
    }

    override fun showVideoView(isMine: Boolean, url: String?, thumbnail: String?) {
        // Video playback needs both a URL and a thumbnail; if either is null, the tap is ignored.
        if (thumbnail != null && url != null) {
            fragment.activity?.let { PlayerActivity.play(it, thumbnail, url, false) }
        }
    }
}
