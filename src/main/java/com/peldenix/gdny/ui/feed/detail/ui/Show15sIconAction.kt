/*
 * Makes the 15s icon visible again, reaching the fragment through the owning observer.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R

internal class Show15sIconAction(private val observer: ReviewStatusObserver) : ()->Unit {
    override fun invoke() {
        // requireView throws if the fragment's view is gone.
        observer.feedFragment.requireView().findViewById<AppCompatImageView>(R.id.iv_15s).let { imgReview ->
            imgReview.visibility = View.VISIBLE
        }
    }
}
