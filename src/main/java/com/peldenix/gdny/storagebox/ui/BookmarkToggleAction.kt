/*
 * Forwards a bookmark toggle to the host fragment's contents view model: true bookmarks the
 * content, false removes the bookmark, for the given filter.
 */
package com.peldenix.gdny.storagebox.ui

import com.peldenix.gdny.util.Constants.StorageBoxFilter

class BookmarkToggleAction(private  val host: StorageBoxContentsFragment) : Function3<Boolean, Long, StorageBoxFilter, Unit> {
    override fun invoke(select: Boolean, contentId: Long, filter: StorageBoxFilter) {
        if(select) host.getContentsViewModel().doBookmark(contentId, filter) else host.getContentsViewModel().deleteBookmark(contentId, filter)
    }
}
