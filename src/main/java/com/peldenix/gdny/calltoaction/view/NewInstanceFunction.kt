/*
 * Function object that returns a new OnboardingVideoFragment on each call.
 */
package com.peldenix.gdny.calltoaction.view

object NewInstanceFunction : (() -> OnboardingVideoFragment) {
    override fun invoke(): OnboardingVideoFragment {
        return OnboardingVideoFragment.newInstance()
    }
}
