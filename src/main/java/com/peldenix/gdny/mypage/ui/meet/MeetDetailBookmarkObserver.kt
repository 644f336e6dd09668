/*
 * Stores each emitted bookmark state in the view model and then redraws the icon. The toolbar
 * listener reads that stored flag to choose between adding and deleting.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer

internal class MeetDetailBookmarkObserver(private val activity: MeetDetailActivity) : Observer<Boolean> {

    override fun onChanged(isBookmarked: Boolean) {
        activity.meetDetailViewModel.bookmarked = isBookmarked
        activity.checkBookmarkIcon(isBookmarked)
    }
}
