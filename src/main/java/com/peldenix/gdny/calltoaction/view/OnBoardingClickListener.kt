/*
 * On click, lets the selected preview fragment show onboarding, then asks the owner to show it.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View

internal class OnBoardingClickListener(private val owner: CallToActionFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.selectedFragment.canShowOnBoarding = true
        owner.showOnBoarding(true)
    }

}
