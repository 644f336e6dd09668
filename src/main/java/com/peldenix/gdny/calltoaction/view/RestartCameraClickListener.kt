/*
 * Asks the fragment to set the camera up again whenever the bound view is clicked.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View

class RestartCameraClickListener(private val fragment: CallToActionFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.setupCameraToRestart()
    }
}
