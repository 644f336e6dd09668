/*
 * Sends a view click to the hosting activity's back handling, and does nothing when the fragment
 * has no activity.
 */
package com.peldenix.gdny.tutor.home.ui

import android.view.View

class BackClickListener(private val homeFragment: TutorHomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        homeFragment.activity?.onBackPressed()
    }
}
