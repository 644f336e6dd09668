/*
 * Turns any click on the attached view into the activity's back-press handling.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View

class BackClickListener2(private val activity: HomeFeedShowAllActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
