/*
 * Shows the loading spinner while the observed flag is true and removes it from the layout
 * otherwise; requireView throws if the fragment has no view.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class LoadingObserver2(private val fragment: LectureDetailFragment) : Observer<Boolean> {

    override fun onChanged(isLoading: Boolean) {
        fragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
