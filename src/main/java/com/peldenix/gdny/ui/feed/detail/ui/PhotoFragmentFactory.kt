/*
 * Returns a new FeedListFragment each time newQnaPhotoFragment is called.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.fragment.app.Fragment

object PhotoFragmentFactory {
    fun newQnaPhotoFragment() : Fragment {
        return FeedListFragment()
    }
}
