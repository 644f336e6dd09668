/*
 * Closes the add-review screen by forwarding a click to the activity's back handling.
 */
package com.peldenix.gdny.group.introduction.review.ui

import android.view.View

/* Activity Back */
internal class AddReviewBackClickListener(private val activity : AddReviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) { activity.onBackPressed() }
}
