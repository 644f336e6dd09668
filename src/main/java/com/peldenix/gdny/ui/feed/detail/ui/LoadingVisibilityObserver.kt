/*
 * Shows or hides the loading overlay and its spinner together from a loading flag.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class LoadingVisibilityObserver(val feedFragment: QnaModuleDetailFragment) : Observer<Boolean?> {
    override fun onChanged(isLoading: Boolean?) {
        // A null flag throws through !!. requireView throws if the fragment has no view.
        feedFragment.requireView().findViewById<ConstraintLayout>(R.id.view_loading_layout).visibility =
                if(isLoading!!) View.VISIBLE else View.GONE
        // Both views end up VISIBLE for true and GONE for false.
        feedFragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility =
                if(!isLoading) View.GONE else View.VISIBLE
    }
}
