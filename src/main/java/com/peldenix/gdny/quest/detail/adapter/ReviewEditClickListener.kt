package com.peldenix.gdny.quest.detail.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Review

class ReviewEditClickListener(private val holder: ReviewAdapter.ReviewViewHolder, private val review: Review, private val listener: (Int, Long, Review?) -> Unit) : View.OnClickListener{
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // Action code 1 means edit and passes the review along. Nothing is sent if the review has
        // no id.
        review.id?.let {listener.invoke(1,it,review)  }

    }

}
