/*
 * Attaches a new review adapter holding at most the first three reviews, with review callbacks
 * ignored.
 */
package com.peldenix.gdny.tutor.detail.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.tutor.detail.adapter.TutorReviewAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.TutorReview

internal class ReviewListObserver(private val fragment: TutorDetailFragment) : Observer<List<TutorReview>> {

    override fun onChanged(reviews: List<TutorReview>?) {
        val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_tutor_review);
        // A null list still attaches an adapter, just with no data set.
        val adapter = TutorReviewAdapter(reviewListener = NoopReviewCallback)
        // only the first three reviews are shown
        reviews?.apply {
            // For example, five reviews yield the first three, while two reviews are shown as they
            // are.
            if (size > 3) {
                adapter.setData(take(3))
            } else {
                adapter.setData(this)
            }
        }
        recyclerView.adapter = adapter
    }

}
