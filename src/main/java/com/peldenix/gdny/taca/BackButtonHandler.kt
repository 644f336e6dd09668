/*
 * Forwards a view click to the owning activity's back handling.
 */
package com.peldenix.gdny.taca

import android.view.View

internal class BackButtonHandler(private val activity: TimeLayerSingleActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.onBackPressed()
    }
}
