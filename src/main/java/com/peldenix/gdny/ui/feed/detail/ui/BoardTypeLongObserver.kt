/*
 * Refetches the board type for the current board's id on any emission, whatever its value. The id
 * is null before a board is loaded.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.lifecycle.Observer

internal class BoardTypeLongObserver(val feedFragment: QnaModuleDetailFragment) : Observer<Long?> {
    override fun onChanged(l: Long?) {
        feedFragment.viewModel.fetchBoardType(feedFragment.feedItem?.id)
    }
}
