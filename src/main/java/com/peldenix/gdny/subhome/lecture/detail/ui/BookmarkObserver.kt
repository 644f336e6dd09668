/*
 * Mirrors a bookmark state change onto the toolbar's bookmark menu item and copies it onto the
 * view model's current lecture.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.bookmarked

class BookmarkObserver(private val fragment: LectureDetailFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        (fragment.view?.findViewById<Toolbar>(R.id.toolbar)?.getMenu()?.findItem(R.id.action_bookmark))?.let {
            fragment.setBookmarkChecked(it, t)
        }
        // This sits outside the let, so it runs even when the view or menu item is missing.
        fragment.viewModel.lecture.value.bookmarked = t
    }
}
