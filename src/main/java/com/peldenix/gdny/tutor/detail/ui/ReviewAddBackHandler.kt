/*
 * Treats a click on the given view as a back press on the add-review screen.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.view.View

internal class ReviewAddBackHandler(private val activity: TutorReviewAddActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
