/*
 * Passes a page index straight through to the activity's updateTimeLabels.
 */
package com.peldenix.gdny.taca

internal class PageSelectHandler(private val activity: TimeLayerSingleActivity) : (Int) -> Unit {

    override fun invoke(page: Int) {
        activity.updateTimeLabels(page)
    }

}
