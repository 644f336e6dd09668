/*
 * Sends action code 3 with the review id when the review is not pinned (pin is null or false), and
 * code 4 when it is. The third argument is always null, and nothing is sent when the id is null.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Review

class ReviewPinClickListener(private val review: Review, private val listener: (Int, Long, Review?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(review.pin ==null || review.pin == false) {

            review.id?.let {
                listener.invoke(3, it, null)
            }
        } else {
            review.id?.let {
                listener.invoke(4, it, null)
            }

        }

       }
}
