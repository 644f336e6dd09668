/*
 * Sends a view click to the activity's launchPreview, ignoring which view was clicked.
 */
package com.peldenix.gdny.taca

import android.view.View

internal class CropButtonHandler(private val activity: TimeLayerSingleActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.launchPreview()
    }
}
