/*
 * On click, reports action code 2 with the review's id and no review object; reviews without an id
 * are ignored.
 */
package app.tutor.detail.adapter

import android.view.View
import com.peldenix.gdny.repository.tutor.domain.TutorReview

class DeleteReviewClickListener(
    private val review: TutorReview,
    private val listener: (Int, Long, TutorReview?) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        review.id?.let { listener(2, it, null) }
    }
}
