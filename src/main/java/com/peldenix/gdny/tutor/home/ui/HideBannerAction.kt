/*
 * Hides the banner container in the view of the observer host's fragment; requireView throws if
 * that fragment has no view yet.
 */
package com.peldenix.gdny.tutor.home.ui

import android.view.View
import android.widget.FrameLayout
import com.peldenix.talvaren.R

class HideBannerAction(private val host: BannerListObserver) : () -> Unit {
    override fun invoke() {
        host.fragment.requireView().findViewById<FrameLayout>(R.id.layout_banner).visibility = View.GONE
    }
}
