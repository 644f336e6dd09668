/*
 * Passes a tap on a review's delete button to the adapter's callback as action code 2, with the
 * review id and no review.
 */
package app.review.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Review

internal class DeleteClickListener(private val owner: ReviewAdapter.ItemViewHolder, private val review: Review, private val listener: (Int, Long, Review?) -> Unit)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        // Nothing is reported for a review without an id.
        review.id?.let {
            // 2: delete review
            listener.invoke(2, it, null)
        }
    }
}
