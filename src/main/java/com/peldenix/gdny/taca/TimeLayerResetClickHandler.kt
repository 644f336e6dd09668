/*
 * Resets the activity's time only when a time is selected; with none selected the click does
 * nothing.
 */
package com.peldenix.gdny.taca

import android.view.View

internal class TimeLayerResetClickHandler(private val activity: TimeLayerActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        if (activity.selectedTime != null) {
            activity.resetTime()
        }
    }
}
