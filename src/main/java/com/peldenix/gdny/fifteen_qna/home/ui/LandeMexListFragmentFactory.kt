/*
 * Each invocation builds a fresh list fragment from the activity's first and second values.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import androidx.fragment.app.Fragment

class LandeMexListFragmentFactory(val activity: LandeMexListActivity) : () -> Fragment {
    override fun invoke(): Fragment {
        return newLandeMexListFragment(activity.first, activity.second)
    }
}
