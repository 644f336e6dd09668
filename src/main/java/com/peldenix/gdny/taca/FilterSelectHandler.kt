/*
 * Passes an Int selection straight through to the activity's setFilter.
 */
package com.peldenix.gdny.taca

internal class FilterSelectHandler(private val activity: TimeLayerSingleActivity) : (Int) -> Unit {

    override fun invoke(v: Int) {
        activity.setFilter(v)
    }
}
