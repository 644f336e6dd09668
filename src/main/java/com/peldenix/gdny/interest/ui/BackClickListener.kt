/*
 * Forwards every click to the selection activity's back-press handling, whichever view was
 * clicked.
 */
package com.peldenix.gdny.interest.ui

import android.view.View

internal class BackClickListener(private val activity: HomeNewRecommendSelectActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
