/*
 * Opens the search screen for a keyword with a slide-in-from-right animation, and skips this when
 * the fragment has no activity.
 */
package com.peldenix.gdny.search.ui

import com.peldenix.talvaren.R

class SearchNavigator(val fragment: SearchFeedFragment) : (Long, Long, String) -> Unit {
    override fun invoke(typeCode: Long, id: Long, keyword: String) {
        fragment.activity?.also {activity ->
            activity.startActivity(activity.newIntentForSearchActivity(0, keyword))
            // This animation must be set right after startActivity so that it applies to that
            // launch.
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
