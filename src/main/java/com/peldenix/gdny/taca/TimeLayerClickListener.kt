/*
 * Sends every click on the attached view to the activity's onTimeLayerClick.
 */
package com.peldenix.gdny.taca

import android.view.View

internal class TimeLayerClickListener(private val activity: TimeLayerActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.onTimeLayerClick()
}
