/*
 * Reacts to a loaded board by storing it on the fragment and configuring the fragment from it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.lifecycle.Observer
import app.feed.model.FeedViewModel

internal class BoardLoadObserver(val feedFragment: QnaModuleDetailFragment) : Observer<FeedViewModel> {
    override fun onChanged(h: FeedViewModel?) {
        // Stored first, because the board-type observers read feedItem's id when they fire.
        feedFragment.feedItem = h
        // A null value throws here. A missing qna_detail or qna_type falls back to an empty
        // string.
        feedFragment.setupFragment(h!!.qna_detail?.qna_type ?: "")
        feedFragment.viewModel.fetchBoard(h)
        feedFragment.commentViewModel.parentBoard = h
        feedFragment.showShareButton()
        feedFragment.bindLikeAndBookmark()
        feedFragment.bindAnswerSection()
        feedFragment.setClickListeners()
    }
}
