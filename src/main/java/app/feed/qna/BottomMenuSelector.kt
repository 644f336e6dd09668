package app.feed.qna

import android.content.Context
import app.feed.model.FeedViewModel
import app.ui.listener.PostActionView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

/**
 * Bottom menus opened from a feed row's more button.
 */
class BottomMenuSelector {

    /**
     * The report menu of a board; the host's PostActionView shows it and handles the chosen entry.
     */
    class BoardMenu private constructor(private val context: Context) {
        private var viewModel: FeedViewModel? = null
        private var listener: PostActionView? = null

        companion object {
            fun with(context: Context): BoardMenu = BoardMenu(context)
        }

        fun setFeedViewModel(viewModel: FeedViewModel?): BoardMenu = apply { this.viewModel = viewModel }

        fun setBoardActionListener(listener: PostActionView?): BoardMenu = apply { this.listener = listener }

        fun build(): BoardMenu = this

        fun show() {
            listener?.showMoreMenuDialog(arrayListOf<CharSequence>(R.string.feed_more_dialog_report.toResIdString()), viewModel)
        }
    }
}
