package com.peldenix.gdny.quest.detail.adapter

import android.view.View
import com.peldenix.gdny.repository.common.model.Review

class ReviewDeleteClickListener(private val holder: ReviewAdapter.ReviewViewHolder, private val review: Review, private val listener: (Int, Long, Review?) -> Unit) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // Action code 2 means delete. Only the id is sent, with no review, and nothing is sent if
        // the id is null.
        review.id?.let { listener.invoke(2, it, null) }

    }

}
