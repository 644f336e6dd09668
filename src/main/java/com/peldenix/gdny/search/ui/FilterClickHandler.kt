/*
 * Opens the interest filter dialog when the filter view is clicked, using the feed fragment's
 * interests and last user id.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import timber.log.Timber

class FilterClickHandler(val fragment: SearchFeedFragment) : (View)->Unit {
    override fun invoke(view: View) {
        Timber.d("Filter Click")
        val type = QuestTypeSelectedHandler(this)
        // A null last user id reaches the dialog as null, because the safe call skips toInt.
        InterestFilterDialog(
                fragment.context,
                fragment.interests,
                fragment.lastUserId?.toInt(),
                type
        ).show()
    }
}
