/*
 * On click, reports action code 1 with the review's id and the review itself; a null id suppresses
 * the call.
 */
package app.tutor.detail.adapter

import android.view.View
import com.peldenix.gdny.repository.tutor.domain.TutorReview

class EditReviewClickListener(
    private val review: TutorReview,
    private val listener: (Int, Long, TutorReview?) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        review.id?.let { listener(1, it, review) }
    }
}
