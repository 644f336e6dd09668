/*
 * Refetches the board type only when the emitted flag is true. False and null are ignored.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.lifecycle.Observer

internal class BoardTypeRefreshObserver(val feedFragment: QnaModuleDetailFragment) : Observer<Boolean?> {
    override fun onChanged(refresh: Boolean?) {
        if(refresh == true)
            feedFragment.viewModel.fetchBoardType(feedFragment.feedItem?.id)
    }
}
