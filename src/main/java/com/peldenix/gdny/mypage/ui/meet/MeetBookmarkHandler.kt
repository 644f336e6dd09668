/*
 * Bookmark toggle callback: a selected state bookmarks the meet through the fragment's list view
 * model, otherwise removes the bookmark.
 */
package com.peldenix.gdny.mypage.ui.meet

internal class MeetBookmarkHandler(private val fragment: ProfileMeetListFragment) : (Boolean, Long) -> Unit {
    override fun invoke(isSelected: Boolean, meetId: Long) {
        if (isSelected) {
            // Nothing happens while the fragment has no list view model.
            fragment.meetListViewModel?.postMeetBookmark(meetId)
        } else {
            fragment.meetListViewModel?.deleteMeetBookmark(meetId)
        }
    }
}
