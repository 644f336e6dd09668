package com.peldenix.gdny.calltoaction.view

import android.view.View

/**
 * Listener to dismiss the current fragment on Start button click event
 */
internal class StartClickListener(private val pageListener: OnboardingPageListener) :
    View.OnClickListener {
    /**
     * Same dismiss path as Skip.
     */
    override fun onClick(view: View?) {
        pageListener.fragment.dismissOnBoarding()
    }
}
