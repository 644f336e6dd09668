/*
 * Toggles the loading layout and progress bar together from a flag, using the same rule as
 * LoadingVisibilityObserver.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class ProgressVisibilityObserver(val feedFragment: QnaModuleDetailFragment ): Observer<Boolean?> {
    override fun onChanged(isLoading: Boolean?) {
        // A null flag throws via !!, and requireView needs the fragment's view to exist.
        feedFragment.requireView().findViewById<ConstraintLayout>(R.id.view_loading_layout).visibility = if (isLoading!!) View.VISIBLE else View.GONE
        // False hides both views, and true shows both.
        feedFragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if (!isLoading) View.GONE else View.VISIBLE
    }
}
