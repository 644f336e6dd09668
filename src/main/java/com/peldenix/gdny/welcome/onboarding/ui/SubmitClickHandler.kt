/*
 * Save-button click handler that submits the current selection through the fragment's
 * saveInterests.
 */
package com.peldenix.gdny.welcome.onboarding.ui

import android.view.View

/**
 * Submit button click handler
 */
class SubmitClickHandler(
    private val fragment: OnBoardingRecommendFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.saveInterests()
    }
}
