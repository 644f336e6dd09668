package com.peldenix.gdny.calltoaction.view

import android.view.View

/**
 * Listener to hide the current fragment in the click event
 */
internal class SkipClickListener(private val fragment: OnboardingVideoFragment) :
    View.OnClickListener {

    /**
     * Hide current fragment
     */
    override fun onClick(view: View?) {
        // Goes through the parent; does nothing unless it is a CallToActionFragment.
        fragment.dismissOnBoarding()
    }
}
