/*
 * Makes a click on the attached view act exactly like the system back key, by routing it through
 * the Activity's back handling.
 */
package com.peldenix.gdny.group.introduction.review.ui

import android.view.View

/** Click forwarder — delegate to onBackPressed(). */
internal class ReviewListBackListener(
        private val activity: ReviewListActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
