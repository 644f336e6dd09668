/*
 * Asks the camera fragment to switch cameras on each click.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View

internal class SwitchCameraClickListener(private val owner: CallToActionFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.cameraFragment.switchCamera()
    }

}
