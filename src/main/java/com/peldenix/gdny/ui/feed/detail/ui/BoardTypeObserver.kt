/*
 * Refetches the board type for the stored board's id on every emission, including false and null.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.lifecycle.Observer

internal class BoardTypeObserver(val feedFragment: QnaModuleDetailFragment) : Observer<Boolean?> {
    override fun onChanged(refresh: Boolean?) {
        feedFragment.viewModel.fetchBoardType(feedFragment.feedItem?.id)
    }
}
