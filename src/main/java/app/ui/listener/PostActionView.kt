package app.ui.listener

import app.feed.model.FeedViewModel
import com.peldenix.gdny.repository.common.model.Board

interface PostActionView {
    fun onAction(action: String?, arguments: Array<String?>, board: Board? = null)
    /**
     * isMine and isSecret default to false, so callers pass them only when they are known.
     */
    fun showMoreMenuDialog(items: List<CharSequence>?, viewModel: FeedViewModel?, isMine: Boolean = false, isSecret: Boolean = false)
    /**
     * urls and filenames are passed as separate parallel lists.
     */
    fun showImageView(downloadable: Boolean, urls: List<String>?, filenames: List<String>?)
    fun showVideoView(downloadable: Boolean, url: String?, filename: String?)
}
