/*
 * Swaps the bookmark toolbar icon between the on and off drawables whenever the observed
 * bookmarked state changes.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class BookmarkIconObserver(private val fragment: TutorDetailFragment) : Observer<Boolean> {

    override fun onChanged(isBookmarked: Boolean) {
        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).menu
                .findItem(R.id.action_bookmark)?.apply {
            setIcon(when(isBookmarked) {
                true -> R.drawable.bookmark_group_on
                else -> R.drawable.bookmark_group_off
            })
        }
    }

}
