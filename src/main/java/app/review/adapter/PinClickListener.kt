/*
 * Turns a tap on a review's pin button into code 3 (pin) or 4 (unpin) for the adapter's callback,
 * chosen by the review's current pin flag.
 */
package app.review.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Review

internal class PinClickListener(private val review: Review, private val listener: (Int, Long, Review?) -> Unit)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null flag counts as unpinned, which matches the label the adapter's setPinState shows.
        if(review.pin == null || !review.pin!!) {
            review.id?.let {
                // 3: pin review
                listener.invoke(3, it, null)
            }
        } else {
            review.id?.let {
                // 4: unpin review
                listener.invoke(4, it, null)
            }
        }

    }
}
