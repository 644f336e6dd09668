/*
 * Toolbar menu handler that flips the lecture's bookmark state when the bookmark item is tapped.
 * It updates the menu item at once from the current value, then asks the view model to store the
 * opposite value for the lecture id.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.bookmarked

internal class BookmarkMenuListener(private val toolbar: Toolbar, private val fragment: LectureDetailFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem?.itemId == R.id.action_bookmark) {
            val bookmarked:Boolean = fragment.viewModel.lecture.value.bookmarked
            var item = toolbar.menu.findItem(R.id.action_bookmark)
            if(item != null) fragment.setBookmarkChecked(item, !bookmarked)
            fragment.viewModel.updateBookmarks(fragment.data.lectureId, !bookmarked)
        }
        // Returns true for every item, so all menu clicks count as handled, including ones that
        // are not the bookmark.
        return true
    }
}
