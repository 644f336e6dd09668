/*
 * Sets the included tutor style section to GONE, which removes it from layout; requireView throws
 * if the fragment has no view.
 */
package com.peldenix.gdny.tutor.home.ui

import android.view.View
import com.peldenix.talvaren.R

class HideTutorStyleAction(private val homeFragment: TutorHomeFragment) : () -> Unit {
    override fun invoke() {
        homeFragment.requireView().findViewById<View>(R.id.include_tutor_style).visibility = View.GONE
    }
}
