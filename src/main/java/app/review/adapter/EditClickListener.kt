/*
 * Passes a tap on a review's edit button to the adapter's callback as action code 1, with both the
 * id and the review itself.
 */
package app.review.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Review

internal class EditClickListener(private val owner: ReviewAdapter.ItemViewHolder, private val review: Review, private val listener: (Int, Long, Review?) -> Unit)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        // Nothing is reported for a review without an id.
        review.id?.let {
            // 1: edit review
            listener.invoke(1, it, review)
        }
    }
}
