/*
 * Shows the loading spinner while the flag is true and removes it from layout otherwise.
 * requireView throws if the view is gone.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class LoadingObserver(private val fragment: LectureDetailFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        fragment.requireView().findViewById<ProgressBar>(R.id.view_loading).visibility = if (t) View.VISIBLE else View.GONE
    }


}
