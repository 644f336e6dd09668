/*
 * Opens the review list for the tutor shown in the detail fragment. It passes the concern and
 * tutor ids from the review view model and waits for a result under request code 9912.
 */
package com.peldenix.gdny.tutor.detail.ui

import io.reactivex.functions.Consumer

internal class ReviewListLauncher(private val fragment: TutorDetailFragment) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        val intent = fragment.activity?.run {
            // If the view model is missing, these ids are null and no exception is thrown.
            val concernId = fragment.binding.reviewViewModel?.concernId
            val tutorId = fragment.binding.reviewViewModel?.tutorId
            newIntentForReviewListActivity(concernId, tutorId)
        }

        fragment.startActivityForResult(intent, 9912)
    }
}
