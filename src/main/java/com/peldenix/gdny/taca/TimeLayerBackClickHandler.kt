/*
 * Turns a click on any view into the activity's back press, whichever view was tapped.
 */
package com.peldenix.gdny.taca

import android.view.View

internal class TimeLayerBackClickHandler(private val activity: TimeLayerActivity) : (View) -> Unit {
    override fun invoke(view: View) = activity.onBackPressed()
}
