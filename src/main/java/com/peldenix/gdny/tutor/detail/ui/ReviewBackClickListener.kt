/*
 * Toolbar navigation handler that routes to onBackPressed, so the wasChanged result logic applies.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.View

internal class ReviewBackClickListener(private val activity: TutorReviewListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
