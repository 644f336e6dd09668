/*
 * Builds the intent that opens TutorReviewAddActivity. It carries the concern, tutor, class and
 * review ids and the existing rating and content as extras under fixed string keys.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * Every argument may be null; a nullable Long is stored through the Serializable overload of
 * putExtra rather than as a primitive long.
 */
fun FragmentActivity.newIntentForTutorReviewAddActivity(concernId: Long?, tutorId: Long?, classId: Long?, reviewId: Long?,
                                       reviewRating: Long?, reviewContent: String?): Intent {
    val intent = Intent(this, TutorReviewAddActivity::class.java)

    intent.putExtra("EXTRA_CONCERN_ID", concernId)
    intent.putExtra("EXTRA_TUTOR_ID", tutorId)
    intent.putExtra("EXTRA_CLASS_ID", classId)
    intent.putExtra("EXTRA_REVIEW_ID", reviewId)
    // ReviewItemActionHandler fills this from the review's scores field.
    intent.putExtra("EXTRA_REVIEW_RATING", reviewRating)
    intent.putExtra("EXTRA_REVIEW_CONTENT", reviewContent)

    return intent
}
